/*
 * Fixes the callbacks descriptor that incoming transactions are checked against.
 */
package app.safetynet;

public abstract class CallbacksBase extends CallbacksStub implements SafetyNetCallbacks {
    public CallbacksBase() {
        super("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
    }
}
