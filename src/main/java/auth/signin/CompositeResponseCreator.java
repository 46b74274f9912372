package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.UserRecord;
import l2.c_2;

import java.util.ArrayList;

/**
 * Rebuilds an EmailCredential from a parcel by reading tagged fields until the end position is
 * reached.
 */
public final class CompositeResponseCreator implements Parcelable.Creator<EmailCredential> {
    @Override
    public final EmailCredential createFromParcel(Parcel parcel) {
        int end = c_2.r(parcel);
        ArrayList<com.google.firebase.auth.b_2> list = null;
        UserInfoBundle userInfoBundle = null;
        String text = null;
        UserRecord userRecord = null;
        IdpResponse idpResponse = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id.
            int fieldId = (char) readInt;
            if (fieldId == 1) {
                list = c_2.h(parcel, readInt, com.google.firebase.auth.b_2.CREATOR);
            } else if (fieldId == 2) {
                userInfoBundle = c_2.c(parcel, readInt, UserInfoBundle.CREATOR);
            } else if (fieldId == 3) {
                text = c_2.d(parcel, readInt);
            } else if (fieldId == 4) {
                userRecord = c_2.c(parcel, readInt, UserRecord.CREATOR);
            } else if (fieldId != 5) {
                c_2.q(parcel, readInt);
            } else {
                idpResponse = c_2.c(parcel, readInt, IdpResponse.CREATOR);
            }
        }
        c_2.i(parcel, end);
        // Field ids 1 to 5 map to these constructor arguments in order.
        return new EmailCredential(list, userInfoBundle, text, userRecord, idpResponse);
    }

    @Override
    public final EmailCredential[] newArray(int size) {
        return new EmailCredential[size];
    }
}
