/*
 * Decodes a SignInResult from the SafeParcel layout that SignInResult.writeToParcel produces. Ids
 * 1, 2 and 3 become the IdpResponse, credential and UserRecord, and any other id is skipped.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.UserRecord;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator<SignInResult> {
    @Override
    public final SignInResult createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IdpResponse idpResponse = null;
        EmailAuthCredential emailAuthCredential = null;
        UserRecord userRecord = null;
        // Each missing field stays null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = (char) header;
            if (fieldId == 1) {
                idpResponse = SafeParcelReader.createParcelable(parcel, header, IdpResponse.CREATOR);
            } else if (fieldId == 2) {
                emailAuthCredential = SafeParcelReader.createParcelable(parcel, header, EmailAuthCredential.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                userRecord = SafeParcelReader.createParcelable(parcel, header, UserRecord.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Uses the three-argument constructor, so no credential is derived from the IdpResponse's
        // entries on this path.
        return new SignInResult(idpResponse, emailAuthCredential, userRecord);
    }

    @Override
    public final SignInResult[] newArray(int size) {
        return new SignInResult[size];
    }
}
