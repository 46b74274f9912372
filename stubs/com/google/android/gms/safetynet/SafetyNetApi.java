// Stand-in for Play services SafetyNet (not served here): the result of an attestation.
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.Result;

public interface SafetyNetApi {
    interface AttestationResult extends Result {
        String getJwsResult();
    }
}
