/*
 * Bundles what a sign-in that needs a second factor returns: the enrolled phone factors, a session
 * bundle, the app name, the provider's UserRecord and the IdpResponse user. These are written as
 * SafeParcelable fields 1 to 5; reading is left to the creator in CREATOR.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.List;

import auth.internal.UserRecord;

/**
 * What a sign-in that needs a second factor answers: the enrolled factors, the session, the app
 * name, the provider credential and the user, fields 1 to 5.
 */
public final class EmailCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmailCredential> CREATOR = new CompositeResponseCreator();
    public final List<PhoneMultiFactorInfo> factors;
    public final UserInfoBundle session;
    public final String appName;
    public final UserRecord credential;
    public final IdpResponse user;

    public EmailCredential(List<PhoneMultiFactorInfo> factors, UserInfoBundle session, String appName, UserRecord credential, IdpResponse user) {
        this.factors = factors;
        this.session = session;
        this.appName = appName;
        this.credential = credential;
        this.user = user;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The factor list is written as a typed list, so each element is parcelled by itself
        // without its class name, and the reader must supply the element creator.
        SafeParcelWriter.writeTypedList(parcel, 1, factors, false);
        SafeParcelWriter.writeParcelable(parcel, 2, session, flags, false);
        SafeParcelWriter.writeString(parcel, 3, appName, false);
        // UserRecord and IdpResponse are nested through their own writeToParcel, and the session
        // bundle likewise; each null value writes no field.
        SafeParcelWriter.writeParcelable(parcel, 4, credential, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, user, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
