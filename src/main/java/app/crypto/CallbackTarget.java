/*
 * Receives the outcome of one auth service call. Each method declares RemoteException because it
 * is called across a binder, and parameters use this package's parcelables such as PhoneSession
 * and ActionCodeParcelable.
 */
package app.crypto;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

import authapi.TokenResponse;

/**
 * The callbacks of a Firebase Auth service call (the IFirebaseAuthCallbacks interface), one per
 * transaction code 1 to 15 of IFirebaseAuthCallbacksStub.
 */
public interface CallbackTarget {
    void onTokenResponse(TokenResponse tokenResponse) throws RemoteException;

    /**
     * Delivers the token response together with a PhoneSession holding the account's user info.
     */
    void onTokenResponseWithSession(TokenResponse tokenResponse, PhoneSession accountInfo) throws RemoteException;

    void onAuthEvent(AuthEventParcelable event) throws RemoteException;

    void onProviderResult(ProviderParcelable result) throws RemoteException;

    void onFailure(Status status) throws RemoteException;

    void onCompleted() throws RemoteException;

    void onAcknowledged() throws RemoteException;

    void onTextResult(String text) throws RemoteException;

    void onTextMessage(String text) throws RemoteException;

    void onCredential(PhoneAuthCredential credential) throws RemoteException;

    void onTextResponse(String text) throws RemoteException;

    void onFailureWithCredential(Status status, PhoneAuthCredential credential) throws RemoteException;

    void onFinished() throws RemoteException;

    /**
     * Takes the same value types, in the same order, as CompositeParcelable's fields 1 to 4: a
     * status, a credential and two strings.
     */
    void onCompositeResult(Status status, PhoneAuthCredential credential, String first, String second) throws RemoteException;

    void onActionCode(ActionCodeParcelable actionCode) throws RemoteException;
}
