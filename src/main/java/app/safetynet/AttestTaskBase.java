package app.safetynet;

import com.google.android.gms.common.api.Status;

import common.ApiResult;

/**
 * Owns a forwarder that routes the binder callback back to this task.
 */
public abstract class AttestTaskBase extends SafetyNetTask {

    public SafetyNetCallbacks callbacks = new CallbackForwarder(this);

    public AttestTaskBase(com.google.android.gms.common.api.c_2 client) {
        super(client);
    }

    @Override
    public ApiResult c(Status status) {
        return new AttestResult(status, null);
    }
}
