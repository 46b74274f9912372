/*
 * Abstract signed-in user that is both UserInfo and safe-parcelable. Subclasses supply profile
 * data, provider lists, tokens and the owning FirebaseApp. The one concrete method,
 * reauthenticate, goes through the FirebaseAuth instance of getFirebaseApp(), so that method must
 * return the app this user belongs to.
 */
package auth.internal;

import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserInfo;

import java.util.List;
import java.util.Objects;

import authapi.TokenResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser extends AbstractSafeParcelable implements UserInfo {
    public Task<AuthResult> reauthenticate(AuthCredential authCredential) {
        // A null credential throws here, before any FirebaseAuth instance is looked up.
        Objects.requireNonNull(authCredential, "null reference");
        return FirebaseAuth.getInstance(getFirebaseApp()).reauthenticate(this, authCredential);
    }

    public abstract FirebaseUser copy();

    public abstract com.google.firebase.auth.FirebaseUserMetadata getMetadata();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract Uri getPhotoUrl();

    public abstract String getProviderId();

    public abstract String getTenantId();

    public abstract boolean isAnonymous();

    public abstract FirebaseApp getFirebaseApp();

    public abstract FirebaseUser setProviderData(List<? extends UserInfo> providerData);

    public abstract TokenResponse getTokenResponse();

    public abstract String getAccessToken();

    public abstract String getIdToken();

    public abstract List<String> getProviderIds();

    public abstract void setTokenResponse(TokenResponse tokenResponse);

    public abstract void setProviderExtras(List<ProviderExtras> providerExtras);
}
