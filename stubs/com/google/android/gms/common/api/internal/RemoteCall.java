// Stand-in for Play services base (not served here): the body of a TaskApiCall, run on the API client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
    void accept(T client, U result) throws RemoteException;
}
