/*
 * Binds an incoming callback binder to the attestation task it completes.
 */
package app.safetynet;

public final class CallbackForwarder extends DefaultCallbacks {

    public final AttestTaskBase task;

    public CallbackForwarder(AttestTaskBase task) {
        this.task = task;
    }
}
