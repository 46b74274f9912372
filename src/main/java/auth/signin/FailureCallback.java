package auth.signin;

import com.google.android.gms.common.api.Status;

/**
 * Receives a Status; ResultCallback extends this with onComplete.
 */
public interface FailureCallback {
    void onStatus(Status status);
}
