/*
 * Rebuilds an EmailCredential from a SafeParcel-encoded Parcel. Each field header is read, and its
 * id selects which of five values to decode. Unknown ids are skipped, so fields added later do not
 * break reading. Any field that is absent stays null when it is passed to the constructor.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.UserRecord;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CompositeResponseCreator implements Parcelable.Creator<EmailCredential> {
    @Override
    public final EmailCredential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<com.google.firebase.auth.PhoneMultiFactorInfo> factors = null;
        UserInfoBundle session = null;
        String appName = null;
        UserRecord credential = null;
        IdpResponse user = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, so a header of
            // 0x00100002 yields field 2.
            int fieldId = (char) header;
            if (fieldId == 1) {
                factors = SafeParcelReader.createTypedList(parcel, header, com.google.firebase.auth.PhoneMultiFactorInfo.CREATOR);
            } else if (fieldId == 2) {
                session = SafeParcelReader.createParcelable(parcel, header, UserInfoBundle.CREATOR);
            } else if (fieldId == 3) {
                appName = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                credential = SafeParcelReader.createParcelable(parcel, header, UserRecord.CREATOR);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                user = SafeParcelReader.createParcelable(parcel, header, IdpResponse.CREATOR);
            }
        }
        // Confirms that reading stopped exactly at the object's end offset returned by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match EmailCredential's constructor, not the field-id order used
        // in the loop above.
        return new EmailCredential(factors, session, appName, credential, user);
    }

    @Override
    public final EmailCredential[] newArray(int size) {
        return new EmailCredential[size];
    }
}
