/*
 * An AuthCredential for the password provider. It holds an email, password, sign-in link, cached
 * state and a linking flag, and writes them as SafeParcelable fields 1 to 5; reading is left to
 * the creator in CREATOR.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.AuthCredential;

/**
 * The email credential: email, password, sign-in link and cached state as fields 1 to 4, and
 * whether it is for linking as field 5.
 */
public final class EmailCredential extends AuthCredential {
    public static final Parcelable.Creator<EmailCredential> CREATOR = new CredentialCreator();
    public final String email;
    public final String password;
    public final String signInLink;
    public final String cachedState;
    public final boolean forLinking;

    public EmailCredential(String email, String password, String signInLink, String cachedState, boolean forLinking) {
        this.email = email;
        this.password = password;
        this.signInLink = signInLink;
        this.cachedState = cachedState;
        this.forLinking = forLinking;
    }

    @Override
    public String getProvider() {
        return "password";
    }

    @Override
    public AuthCredential copy() {
        // Builds a new credential with the same values; all five fields are final, so neither
        // object can change afterwards.
        return new EmailCredential(email, password, signInLink, cachedState, forLinking);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, email, false);
        SafeParcelWriter.writeString(parcel, 2, password, false);
        SafeParcelWriter.writeString(parcel, 3, signInLink, false);
        SafeParcelWriter.writeString(parcel, 4, cachedState, false);
        // The flag is always written, even when false, unlike the strings, which are left out when
        // null.
        SafeParcelWriter.writeBoolean(parcel, 5, forLinking);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
