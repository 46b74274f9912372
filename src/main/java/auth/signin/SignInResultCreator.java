package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.UserRecord;
import l2.c_2;

public final class SignInResultCreator implements Parcelable.Creator<SignInResult> {
    @Override
    public final SignInResult createFromParcel(Parcel parcel) {
        // Reads fields until the end position; any field that is absent stays null.
        int end = c_2.r(parcel);
        IdpResponse idpResponse = null;
        EmailAuthCredential emailAuthCredential = null;
        UserRecord userRecord = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            int fieldId = (char) readInt;
            if (fieldId == 1) {
                idpResponse = c_2.c(parcel, readInt, IdpResponse.CREATOR);
            } else if (fieldId == 2) {
                emailAuthCredential = c_2.c(parcel, readInt, EmailAuthCredential.CREATOR);
            } else if (fieldId != 3) {
                c_2.q(parcel, readInt);
            } else {
                userRecord = c_2.c(parcel, readInt, UserRecord.CREATOR);
            }
        }
        c_2.i(parcel, end);
        // Uses the three-argument constructor, so no credential is derived from user entries here.
        return new SignInResult(idpResponse, emailAuthCredential, userRecord);
    }

    @Override
    public final SignInResult[] newArray(int size) {
        return new SignInResult[size];
    }
}
