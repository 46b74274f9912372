/*
 * Holds the outcome of one attestation call: the service status plus optional attestation data,
 * whose payload is returned as the JWS result, or null when no data arrived.
 */
package app.safetynet;

import com.google.android.gms.safetynet.AttestationData;
import com.google.android.gms.safetynet.SafetyNetApi;

import com.google.android.gms.common.api.Status;

public final class AttestResult implements SafetyNetApi.AttestationResult {

    public final Status status;

    public final AttestationData data;

    public AttestResult(Status status, AttestationData data) {
        this.status = status;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getJwsResult() {
        return this.data == null ? null : this.data.payload;
    }
}
