/*
 * Binds each SafetyNet call to the SafetyNet API on the given client, typed to run against a
 * SafetyNetClient.
 */
package app.safetynet;

import com.google.android.gms.safetynet.SafetyNet;

import com.google.android.gms.common.api.Result;

public abstract class SafetyNetTask<R extends Result> extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<R, SafetyNetClient> {

    public SafetyNetTask(com.google.android.gms.common.api.GoogleApiClient client) {
        super(SafetyNet.API, client);
    }
}
