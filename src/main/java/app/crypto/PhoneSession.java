/*
 * Immutable SafeParcel record of one user. writeToParcel emits every field under ids 2 to 14, and
 * PhoneSessionCreator, the CREATOR, has to read the same ids back. OperationUtils.create takes
 * localId, email and defaultCredential from it to build an IdpResponse.
 */
package app.crypto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

import auth.internal.UserRecord;

/**
 * One user of the account info that the sign-in service returns, fields 2 to 14 in constructor
 * argument order.
 */
public final class PhoneSession extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PhoneSession> CREATOR = new PhoneSessionCreator();
    public final String localId;
    public final String email;
    public final boolean emailVerified;
    public final String displayName;
    public final String photoUrl;
    public final UserInfoParcelable providerInfo;
    public final String passwordHash;
    public final String phoneNumber;
    public final long createdAt;
    public final long lastLoginAt;
    public final boolean isNewUser;
    public final UserRecord defaultCredential;
    /**
     * May be null; a null list writes no field 14.
     */
    public final List<FactorInfo> factors;

    public PhoneSession(String localId, String email, boolean emailVerified, String displayName, String photoUrl,
            UserInfoParcelable providerInfo, String passwordHash, String phoneNumber, long createdAt, long lastLoginAt,
            boolean isNewUser, UserRecord defaultCredential, List<FactorInfo> factors) {
        this.localId = localId;
        this.email = email;
        this.emailVerified = emailVerified;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerInfo = providerInfo;
        this.passwordHash = passwordHash;
        this.phoneNumber = phoneNumber;
        this.createdAt = createdAt;
        this.lastLoginAt = lastLoginAt;
        this.isNewUser = isNewUser;
        this.defaultCredential = defaultCredential;
        this.factors = factors;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Id 1 is never written; the first field goes under id 2.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, localId, false);
        SafeParcelWriter.writeString(parcel, 3, email, false);
        // Booleans and longs are written every time. Strings, the two parcelables and the list are
        // omitted when null because writeNull is false.
        SafeParcelWriter.writeBoolean(parcel, 4, emailVerified);
        SafeParcelWriter.writeString(parcel, 5, displayName, false);
        SafeParcelWriter.writeString(parcel, 6, photoUrl, false);
        SafeParcelWriter.writeParcelable(parcel, 7, providerInfo, flags, false);
        SafeParcelWriter.writeString(parcel, 8, passwordHash, false);
        SafeParcelWriter.writeString(parcel, 9, phoneNumber, false);
        SafeParcelWriter.writeLong(parcel, 10, createdAt);
        SafeParcelWriter.writeLong(parcel, 11, lastLoginAt);
        SafeParcelWriter.writeBoolean(parcel, 12, isNewUser);
        SafeParcelWriter.writeParcelable(parcel, 13, defaultCredential, flags, false);
        // Each FactorInfo in the list is written through its own writeToParcel, as fields 1 to 4.
        SafeParcelWriter.writeTypedList(parcel, 14, factors, false);
        // Writes the total size back into the header begun at start, so it must run after the last
        // field.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
