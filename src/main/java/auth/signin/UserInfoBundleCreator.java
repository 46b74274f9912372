/*
 * Reads a UserInfoBundle from the SafeParcel layout written by UserInfoBundle.writeToParcel. Ids 1
 * to 3 are the provider id, email and factor list, and other ids are skipped. Each field that is
 * absent is passed on as null.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class UserInfoBundleCreator implements Parcelable.Creator<UserInfoBundle> {
    @Override
    public final UserInfoBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String providerId = null;
        String email = null;
        // Remains null, not an empty list, when field 3 is absent.
        ArrayList<com.google.firebase.auth.PhoneMultiFactorInfo> userInfos = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = (char) header;
            if (fieldId == 1) {
                providerId = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                email = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // Each element of the list is decoded by PhoneMultiFactorInfo.CREATOR.
                userInfos = SafeParcelReader.createTypedList(parcel, header, com.google.firebase.auth.PhoneMultiFactorInfo.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The list is stored as decoded, with no further checks.
        return new UserInfoBundle(providerId, email, userInfos);
    }

    @Override
    public final UserInfoBundle[] newArray(int size) {
        return new UserInfoBundle[size];
    }
}
