/*
 * Reads an EmailAuthCredential back from the SafeParcel layout written by
 * EmailAuthCredential.writeToParcel. Ids 1, 2 and 3 map to provider id, raw user info and link
 * flag, and any other id is skipped.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailAuthCredentialCreator implements Parcelable.Creator<EmailAuthCredential> {
    @Override
    public final EmailAuthCredential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String providerId = null;
        String rawUserInfo = null;
        // If field 3 is absent, the flag stays false.
        boolean emailLink = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id.
            int fieldId = (char) header;
            if (fieldId == 1) {
                providerId = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                rawUserInfo = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                emailLink = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Always uses the three-argument constructor, so the parsed strings pass through its checkNotEmpty
        // calls again.
        return new EmailAuthCredential(providerId, rawUserInfo, emailLink);
    }

    @Override
    public final EmailAuthCredential[] newArray(int size) {
        return new EmailAuthCredential[size];
    }
}
