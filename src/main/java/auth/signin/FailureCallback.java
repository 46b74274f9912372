package auth.signin;

import com.google.android.gms.common.api.Status;

/**
 * Receives a Status; ResultCallback extends this with onSuccess.
 */
public interface FailureCallback {
    void onFailure(Status status);
}
