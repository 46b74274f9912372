// Stand-in for Play services base (not served here): a client that binds the service named by its start action
// (in the Play services package) and hands its binder to createServiceInterface.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Unlike Play services, this stub ignores the looper, service id, settings and both listeners, so
 * no connection callback fires; getMinApkVersion answers 0, not the Play services version.
 */
public abstract class GmsClient<T extends IInterface> implements Api.AnyClient {
    private final Context context;
    private T service;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings,
            GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
    }

    protected abstract String getServiceDescriptor();

    protected abstract T createServiceInterface(IBinder binder);

    protected abstract String getStartServiceAction();

    public int getMinApkVersion() {
        return 0;
    }

    public void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms");
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = createServiceInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public final T getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
