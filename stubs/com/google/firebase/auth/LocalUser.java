// Stand-in for Firebase Auth's signed-in user (not served here): the user that the sign-in stand-in names
// by an email; its uid is made from that email, so the same email is the same user.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Parcel;

import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.List;

import auth.internal.FirebaseUser;
import auth.internal.ProviderExtras;
import authapi.TokenResponse;

public class LocalUser extends FirebaseUser {
    private final String email;

    public LocalUser(String email) {
        this.email = email;
    }

    @Override
    public String getUid() {
        return Integer.toHexString(email.hashCode());
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public FirebaseUser copy() {
        return new LocalUser(email);
    }

    @Override
    public FirebaseUserMetadata getMetadata() {
        return null;
    }

    @Override
    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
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
        return FirebaseApp.getInstance();
    }

    @Override
    public FirebaseUser setProviderData(List<? extends UserInfo> providerData) {
        return this;
    }

    @Override
    public TokenResponse getTokenResponse() {
        return null;
    }

    @Override
    public String getAccessToken() {
        return null;
    }

    @Override
    public String getIdToken() {
        return null;
    }

    @Override
    public List<String> getProviderIds() {
        return Collections.singletonList("password");
    }

    @Override
    public void setTokenResponse(TokenResponse tokenResponse) {
    }

    @Override
    public void setProviderExtras(List<ProviderExtras> providerExtras) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
    }
}
