/*
 * Carries a sign-in outcome as both an AuthResult and a Parcelable. It can be built directly from
 * three parts, or derived from an IdpResponse. In the derived case, the credential is chosen from
 * the response's provider entries. getUser, getCredential and getAdditionalInfo return the stored
 * fields unchanged.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import auth.internal.AdditionalInfo;
import com.google.firebase.auth.AuthResult;
import auth.internal.Credential;
import auth.internal.FirebaseUser;
import auth.internal.UserRecord;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Sign-in result holding the user, its credential and additional data.
 */
public final class SignInResult implements AuthResult, Parcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    public IdpResponse user;
    public EmailAuthCredential credential;
    public UserRecord defaultCredential;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 1 to 3 must match those read by SignInResultCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, this.user, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.credential, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.defaultCredential, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Stores the three parts as given, with no null checks; SignInResultCreator uses this
     * constructor.
     */
    public SignInResult(IdpResponse user, EmailAuthCredential credential, UserRecord defaultCredential) {
        this.user = user;
        this.credential = credential;
        this.defaultCredential = defaultCredential;
    }

    /**
     * Builds the credential from the user's provider entries.
     */
    public SignInResult(IdpResponse user) {
        this.user = user;
        // Dereferencing user here means a null IdpResponse or a null entry list throws
        // immediately.
        List<UserEntry> entries = user.userEntries;
        this.credential = null;
        // There is no break, so the last entry with non-empty raw user info wins.
        for (int i = 0; i < entries.size(); i++) {
            // TextUtils.isEmpty treats null and "" alike, so entries without raw user info never
            // become the credential.
            if (!TextUtils.isEmpty(entries.get(i).rawUserInfo)) {
                this.credential = new EmailAuthCredential(entries.get(i).providerId, entries.get(i).rawUserInfo, user.emailLink);
            }
        }
        // When no entry qualifies, the credential still holds the email-link flag with null
        // strings, so getCredential does not return null on this path.
        if (this.credential == null) {
            this.credential = new EmailAuthCredential(user.emailLink);
        }
        this.defaultCredential = user.defaultCredential;
    }

    @Override
    public final Credential getCredential() {
        return this.credential;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final AdditionalInfo getAdditionalInfo() {
        // The UserRecord serves as the additional info.
        return this.defaultCredential;
    }

    @Override
    public final FirebaseUser getUser() {
        return this.user;
    }
}
