package app.safetynet;

import attestation.SafetyNetApi;

import common.ApiResult;

/**
 * Binds every SafetyNet call to the SafetyNet API key so the client framework routes it to
 * SafetyNetClient.
 */
public abstract class SafetyNetTask<R extends ApiResult> extends com.google.android.gms.common.api.internal.b_2<R, SafetyNetClient> {

    public SafetyNetTask(com.google.android.gms.common.api.c_2 apiCategoryClient) {
        super(SafetyNetApi.API, apiCategoryClient);
    }
}
