/*
 * Credential for the github.com provider that holds one token. It writes the token to a
 * safe-parcel as field 1, and GithubCredentialCreator reads it back.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.AuthCredential;

public class GithubAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<GithubAuthCredential> CREATOR = new GithubCredentialCreator();
    public String token;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // headerStart records where the header sits, so that finishObjectHeader can fill in the
        // payload size after field 1 is written.
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    public GithubAuthCredential(String token) {
        // A null or empty token throws here. copy and GithubCredentialCreator also pass through
        // this check.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(token);
        this.token = token;
    }

    @Override
    public String getProvider() {
        return "github.com";
    }

    @Override
    public final AuthCredential copy() {
        return new GithubAuthCredential(this.token);
    }
}
