package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import l2.c_2;

import java.util.ArrayList;

public final class UserInfoBundleCreator implements Parcelable.Creator<UserInfoBundle> {
    @Override
    public final UserInfoBundle createFromParcel(Parcel parcel) {
        // Reads fields until the end position, in any order.
        int end = c_2.r(parcel);
        String providerId = null;
        String email = null;
        ArrayList<com.google.firebase.auth.b_2> userInfos = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            int fieldId = (char) readInt;
            if (fieldId == 1) {
                providerId = c_2.d(parcel, readInt);
            } else if (fieldId == 2) {
                email = c_2.d(parcel, readInt);
            } else if (fieldId != 3) {
                c_2.q(parcel, readInt);
            } else {
                userInfos = c_2.h(parcel, readInt, com.google.firebase.auth.b_2.CREATOR);
            }
        }
        c_2.i(parcel, end);
        // Field 1 is providerId, 2 is email and 3 is userInfos, matching
        // UserInfoBundle.writeToParcel.
        return new UserInfoBundle(providerId, email, userInfos);
    }

    @Override
    public final UserInfoBundle[] newArray(int size) {
        return new UserInfoBundle[size];
    }
}
