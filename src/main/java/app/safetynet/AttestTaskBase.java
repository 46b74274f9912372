/*
 * Gives each attestation task a callback binder tied to itself, and turns a failed status into an
 * AttestResult with no data, so getJwsResult returns null.
 */
package app.safetynet;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

public abstract class AttestTaskBase extends SafetyNetTask {

    public SafetyNetCallbacks callbacks = new CallbackForwarder(this);

    public AttestTaskBase(com.google.android.gms.common.api.GoogleApiClient client) {
        super(client);
    }

    @Override
    public Result createFailedResult(Status status) {
        return new AttestResult(status, null);
    }
}
