/*
 * A FirebaseUser built from the sign-in service's answer. Its uid, email, email-link flag and
 * provider UserRecord go through a SafeParcelable object as fields 1 to 4, and the creator here
 * reads them back into a fresh instance. Entries, provider data, extras and the token response are
 * set after construction and never parcelled, so a user read from a parcel has them empty or null.
 */
package auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.google.firebase.auth.UserInfo;

import java.util.ArrayList;
import java.util.List;

import auth.internal.FirebaseUser;
import auth.internal.ProviderExtras;
import auth.internal.UserRecord;
import authapi.TokenResponse;

/**
 * A user of the default app as the sign-in service returns it: uid, email, whether it signed in by
 * an email link and its provider credential are parcelled as fields 1 to 4; its provider entries,
 * provider data and token are kept in memory only.
 */
public final class IdpResponse extends FirebaseUser {
    public static final Parcelable.Creator<IdpResponse> CREATOR = new Parcelable.Creator<IdpResponse>() {
        @Override
        public IdpResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Starts from a user with null uid and email and sets each field as its id appears, so
            // absent fields keep their defaults (null, false) and a repeated id keeps the last
            // value.
            IdpResponse user = new IdpResponse(null, null);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (header & 0xFFFF) {
                    case 1: user.uid = SafeParcelReader.createString(parcel, header); break;
                    case 2: user.email = SafeParcelReader.createString(parcel, header); break;
                    case 3: user.emailLink = SafeParcelReader.readBoolean(parcel, header); break;
                    case 4: user.defaultCredential = SafeParcelReader.createParcelable(parcel, header, UserRecord.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return user;
        }

        @Override
        public IdpResponse[] newArray(int size) {
            return new IdpResponse[size];
        }
    };

    private String uid;
    private String email;
    public boolean emailLink;
    public UserRecord defaultCredential;
    /**
     * Only the provider ids of these entries are exposed, through getProviderIds.
     */
    public List<UserEntry> userEntries = new ArrayList<>();
    private List<? extends UserInfo> providerData = new ArrayList<>();
    private List<ProviderExtras> providerExtras = new ArrayList<>();
    private TokenResponse tokenResponse;

    public IdpResponse(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public FirebaseUser copy() {
        // userEntries gets its own list, so adding entries to the copy leaves this user unchanged.
        // providerData, providerExtras, the credential and the token response are the same objects
        // in both users.
        IdpResponse copy = new IdpResponse(uid, email);
        copy.emailLink = emailLink;
        copy.defaultCredential = defaultCredential;
        copy.userEntries = new ArrayList<>(userEntries);
        copy.providerData = providerData;
        copy.providerExtras = providerExtras;
        copy.tokenResponse = tokenResponse;
        return copy;
    }

    @Override
    public FirebaseUserMetadata getMetadata() {
        // No metadata, display name, phone number, photo or tenant is held, so these getters
        // return null.
        return null;
    }

    @Override
    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public Uri getPhotoUrl() {
        return null;
    }

    @Override
    public String getProviderId() {
        // The user's own provider id is fixed; the ids of its linked providers come from
        // getProviderIds.
        return "firebase";
    }

    @Override
    public String getTenantId() {
        return null;
    }

    @Override
    public boolean isAnonymous() {
        return false;
    }

    @Override
    public FirebaseApp getFirebaseApp() {
        // Always the default FirebaseApp instance, which must already be initialized, or
        // getInstance throws.
        return FirebaseApp.getInstance();
    }

    @Override
    public FirebaseUser setProviderData(List<? extends UserInfo> providerData) {
        // Replaces the list rather than copying it, and returns this user so calls can be chained.
        this.providerData = providerData;
        return this;
    }

    @Override
    public TokenResponse getTokenResponse() {
        return tokenResponse;
    }

    @Override
    public String getAccessToken() {
        // Both token getters return the id token of the token response, or null until
        // setTokenResponse has supplied one.
        return tokenResponse == null ? null : tokenResponse.getIdToken();
    }

    @Override
    public String getIdToken() {
        return getAccessToken();
    }

    @Override
    public List<String> getProviderIds() {
        // Builds a new list on each call, one id per entry in entry order, so duplicates are kept
        // and an empty entry list gives an empty list.
        List<String> ids = new ArrayList<>();
        for (UserEntry entry : userEntries) {
            ids.add(entry.providerId);
        }
        return ids;
    }

    @Override
    public void setTokenResponse(TokenResponse tokenResponse) {
        this.tokenResponse = tokenResponse;
    }

    @Override
    public void setProviderExtras(List<ProviderExtras> providerExtras) {
        this.providerExtras = providerExtras;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the same ids the creator reads; a null uid, email or credential writes no field,
        // while the flag is always written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, uid, false);
        SafeParcelWriter.writeString(parcel, 2, email, false);
        SafeParcelWriter.writeBoolean(parcel, 3, emailLink);
        SafeParcelWriter.writeParcelable(parcel, 4, defaultCredential, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
