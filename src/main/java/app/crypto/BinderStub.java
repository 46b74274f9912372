/*
 * Base for a local binder. The constructor registers this object under its descriptor, and
 * onTransact checks each incoming call before passing it to the subclass's dispatchTransaction.
 */
package app.crypto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder of a Firebase Auth AIDL interface: a transaction for its descriptor goes to
 * dispatchTransaction.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF lie outside the user call range, so Binder's own handling gets them
        // first; any it leaves unhandled still reach dispatchTransaction.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Reads the caller's descriptor token and throws SecurityException if it differs from
            // this binder's.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
