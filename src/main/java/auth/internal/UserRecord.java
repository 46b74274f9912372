/*
 * Holds a provider's sign-in data: provider id, id and access tokens, provider user info, pending
 * token, secret and raw nonce. It writes them as SafeParcelable fields 1 to 7 in constructor order
 * and is also an AdditionalInfo. Reading is left to the creator in CREATOR.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import authapi.ProviderUserInfo;

/**
 * A provider's OAuth credential as the sign-in service returns it; fields 1 to 7 in constructor
 * argument order.
 */
public final class UserRecord extends AbstractSafeParcelable implements AdditionalInfo {
    public static final Parcelable.Creator<UserRecord> CREATOR = new ProviderInfoCreator();
    public final String providerId;
    public final String idToken;
    public final String accessToken;
    public final ProviderUserInfo providerUserInfo;
    public final String pendingToken;
    public final String secret;
    public final String rawNonce;

    public UserRecord(String providerId, String idToken, String accessToken, ProviderUserInfo providerUserInfo, String pendingToken, String secret, String rawNonce) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.providerUserInfo = providerUserInfo;
        this.pendingToken = pendingToken;
        this.secret = secret;
        this.rawNonce = rawNonce;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, providerId, false);
        SafeParcelWriter.writeString(parcel, 2, idToken, false);
        SafeParcelWriter.writeString(parcel, 3, accessToken, false);
        // The provider user info is nested as its own Parcelable and written with the same flags;
        // a null value writes no field.
        SafeParcelWriter.writeParcelable(parcel, 4, providerUserInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 5, pendingToken, false);
        SafeParcelWriter.writeString(parcel, 6, secret, false);
        SafeParcelWriter.writeString(parcel, 7, rawNonce, false);
        // Fills in the total length at the position beginObjectHeader returned, which a reader
        // uses as the object's end.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
