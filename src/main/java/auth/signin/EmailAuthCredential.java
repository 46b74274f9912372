/*
 * A Parcelable credential made of a provider id, raw user info and an email-link flag. Its two
 * constructors either validate both strings or leave them null. writeToParcel emits fields 1 to 3,
 * and EmailAuthCredentialCreator reads those same ids back.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.Credential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmailAuthCredential implements Credential {
    public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new EmailAuthCredentialCreator();
    public final String providerId;
    public final String rawUserInfo;
    public final boolean emailLink;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1, 2 and 3 must stay in step with EmailAuthCredentialCreator. Renumbering one
        // side alone would make the reader skip or misassign values.
        SafeParcelWriter.writeString(parcel, 1, this.providerId, false);
        SafeParcelWriter.writeString(parcel, 2, this.rawUserInfo, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.emailLink);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * The provider id and raw user info both go to Preconditions.checkNotEmpty before they are stored.
     */
    public EmailAuthCredential(String providerId, String rawUserInfo, boolean emailLink) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(providerId);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(rawUserInfo);
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        // The raw user info is passed to JsonHelper.toMap only after both strings have passed
        // checkNotEmpty.
        com.google.firebase.auth.internal.JsonHelper.toMap(rawUserInfo);
        this.emailLink = emailLink;
    }

    /**
     * Leaves the provider id and raw user info null and records only the link flag.
     */
    public EmailAuthCredential(boolean emailLink) {
        this.emailLink = emailLink;
        this.rawUserInfo = null;
        this.providerId = null;
    }
}
