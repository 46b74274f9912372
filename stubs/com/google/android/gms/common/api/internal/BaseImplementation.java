// Stand-in for Play services base (not served here): ApiMethodImpl runs one call on its client; a remote failure fails the result.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class BaseImplementation {
    public abstract static class ApiMethodImpl<R extends Result, A extends Api.AnyClient> extends BasePendingResult<R> {
        protected ApiMethodImpl(Api<?> api, GoogleApiClient googleApiClient) {
        }

        protected abstract void doExecute(A client) throws RemoteException;

        public final void run(A client) {
            try {
                doExecute(client);
            } catch (RemoteException e) {
                setFailedResult(new Status(8, e.getLocalizedMessage()));
            }
        }

        public final void setFailedResult(Status status) {
            setResult(createFailedResult(status));
        }
    }
}
