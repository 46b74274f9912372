package auth.internal;

import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.Objects;

import authapi.TokenResponse;
import safeparcel.AbstractSafeParcelable;
import tasks.Task;

/**
 * Parcelable user whose reauthentication goes through the FirebaseAuth instance of its own app.
 */
public abstract class FirebaseUser extends AbstractSafeParcelable implements UserInfo {
    public Task<AuthResult> reauthenticate(AuthCredential authCredential) {
        // A null credential fails here before any auth call is made.
        Objects.requireNonNull(authCredential, "null reference");
        return FirebaseAuth.getInstance(getFirebaseApp()).n(this, authCredential);
    }

    public abstract FirebaseUser copy();

    public abstract authimpl.UserMetadata getMetadata();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract Uri getPhotoUrl();

    public abstract String getProviderId();

    public abstract String getTenantId();

    public abstract boolean isAnonymous();

    public abstract FirebaseApp getFirebaseApp();

    /**
     * Returns a FirebaseUser, so callers should use the returned value.
     */
    public abstract FirebaseUser setProviderData(List<? extends UserInfo> providerData);

    public abstract TokenResponse getTokenResponse();

    public abstract String getAccessToken();

    public abstract String getIdToken();

    public abstract List<String> getProviderIds();

    /**
     * Token and provider setters are used by callbacks after a token is received.
     */
    public abstract void setTokenResponse(TokenResponse tokenResponse);

    public abstract void setProviderExtras(List<ProviderExtras> providerExtras);
}
