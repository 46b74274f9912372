/*
 * Implementers receive a Status on failure and a bare call on success.
 */
package auth.signin;

public interface ResultCallback extends FailureCallback {
    void onSuccess();
}
