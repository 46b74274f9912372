/*
 * Marshals attest calls into a blocking Binder transaction on the remote service binder.
 */
package app.safetynet;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SafetyNetServiceProxy implements SafetyNetService, IInterface {

    public final IBinder remote;

    public SafetyNetServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void attest(SafetyNetCallbacks callbacks, byte[] nonce, String apiKey) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetService");
        // Only CallbacksStub subclasses can be passed here, since the cast throws otherwise; a
        // null callbacks writes a null binder.
        data.writeStrongBinder(callbacks == null ? null : (CallbacksStub) callbacks);
        data.writeByteArray(nonce);
        data.writeString(apiKey);
        Parcel reply = Parcel.obtain();

        try {
            // Flags 0 make the call synchronous. readException rethrows any exception the service
            // reported, and the finally block recycles both parcels on every path.
            this.remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
