/*
 * A parcelable bundle of a provider id, an email and a list of phone multi-factor entries. Values
 * come either from the constructor or from UserInfoBundleCreator, and writeToParcel writes them
 * back under ids 1 to 3. The no-argument constructor leaves all three fields null.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.AuthPayloadBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class UserInfoBundle extends AuthPayloadBase {
    public static final Parcelable.Creator<UserInfoBundle> CREATOR = new UserInfoBundleCreator();
    public String providerId;
    public List<com.google.firebase.auth.PhoneMultiFactorInfo> userInfos;
    public String email;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The parcel order is providerId (1), email (2), userInfos (3), matching
        // UserInfoBundleCreator rather than the constructor's parameter order.
        SafeParcelWriter.writeString(parcel, 1, this.providerId, false);
        SafeParcelWriter.writeString(parcel, 2, this.email, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.userInfos, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public UserInfoBundle() {

    }

    public UserInfoBundle(String providerId, String email, List<com.google.firebase.auth.PhoneMultiFactorInfo> userInfos) {
        this.providerId = providerId;
        this.email = email;
        this.userInfos = userInfos;
    }
}
