package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.AuthPayloadBase;
import l2.d_2;

import java.util.List;

public final class UserInfoBundle extends AuthPayloadBase {
    public static final Parcelable.Creator<UserInfoBundle> CREATOR = new UserInfoBundleCreator();
    public String providerId;
    public List<com.google.firebase.auth.b_2> userInfos;
    public String email;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 1, 2 and 3 must match the ids read in UserInfoBundleCreator.
        int start = d_2.k(parcel, 20293);
        d_2.f(parcel, 1, this.providerId, false);
        d_2.f(parcel, 2, this.email, false);
        d_2.j(parcel, 3, this.userInfos, false);
        d_2.n(parcel, start);
    }

    public UserInfoBundle() {

    }

    /**
     * The argument order is providerId, email, userInfos, not the order the fields are declared
     * in.
     */
    public UserInfoBundle(String providerId, String email, List<com.google.firebase.auth.b_2> userInfos) {
        this.providerId = providerId;
        this.email = email;
        this.userInfos = userInfos;
    }
}
