/*
 * Connects to the SafetyNet service through the Play services client base, supplying its
 * descriptor, start action and minimum service version. It wraps the bound binder as a
 * SafetyNetService. AttestTask reads its context for the manifest lookup.
 */
package app.safetynet;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SafetyNetClient extends com.google.android.gms.common.internal.GmsClient {

    /**
     * Kept for AttestTask's package-manager lookup.
     */
    public final Context context;

    public SafetyNetClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectedListener, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 45, clientSettings, connectedListener, failedListener);
        this.context = context;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.safetynet.internal.ISafetyNetService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null. A binder that holds a local SafetyNetService returns that
        // object, and any other binder gets a proxy that marshals calls across processes.
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.safetynet.internal.ISafetyNetService");
            return iInterface instanceof SafetyNetService ? (SafetyNetService) iInterface : new SafetyNetServiceProxy(binder);
        }
    }

    @Override
    public final int getMinApkVersion() {
        return 12200000;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.safetynet.service.START";
    }
}
