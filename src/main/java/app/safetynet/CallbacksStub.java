/*
 * Receives callback transactions from the remote service on a Binder. Each transaction is checked
 * against the interface descriptor, and its arguments are read in order. Code 1 completes the
 * attestation task through the CallbackForwarder. The other listed codes throw
 * UnsupportedOperationException, and unknown codes return false.
 */
package app.safetynet;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import attestation.AppRemovalData;
import attestation.AppScanData;
import com.google.android.gms.safetynet.AttestationData;
import com.google.android.gms.safetynet.SafeBrowsingData;
import attestation.ChallengeData;

import com.google.android.gms.common.api.Status;

public class CallbacksStub extends Binder implements IInterface {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        boolean handledBySuper;
        // Codes above 0xFFFFFF lie past the last user call code and belong to Binder's system
        // transactions, so only those go to the base class; user codes must carry the descriptor
        // token, or enforceInterface throws SecurityException.
        if (code > 0xFFFFFF) {
            handledBySuper = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
            handledBySuper = false;
        }
        if (handledBySuper) {
            return true;
        }
        // This cast succeeds only for CallbacksBase subclasses, and code 1 also needs a
        // CallbackForwarder; any other instance throws ClassCastException.
        CallbacksBase callbacks = (CallbacksBase) this;
        if (code == 1) {
            // Parcel reads are sequential, so the status must be read before the attestation data;
            // swapping them misreads both.
            Status status = ParcelCodec.readParcelable(data, Status.CREATOR);
            AttestationData result = ParcelCodec.readParcelable(data, AttestationData.CREATOR);
            ((CallbackForwarder) callbacks).task.setResult(new AttestResult(status, result));
            handled = true;
        } else if (code == 2) {
            data.readString();
            throw new UnsupportedOperationException();
        } else if (code == 3) {
            Status status = ParcelCodec.readParcelable(data, Status.CREATOR);
            SafeBrowsingData result = ParcelCodec.readParcelable(data, SafeBrowsingData.CREATOR);
            throw new UnsupportedOperationException();
        } else if (code == 4) {
            Status status = ParcelCodec.readParcelable(data, Status.CREATOR);
            data.readInt();
            throw new UnsupportedOperationException();
        } else if (code == 6) {
            Status status = ParcelCodec.readParcelable(data, Status.CREATOR);
            AppScanData result = ParcelCodec.readParcelable(data, AppScanData.CREATOR);
            throw new UnsupportedOperationException();
        } else if (code == 8) {
            Status status = ParcelCodec.readParcelable(data, Status.CREATOR);
            ChallengeData result = ParcelCodec.readParcelable(data, ChallengeData.CREATOR);
            throw new UnsupportedOperationException();
        } else if (code == 0xF) {
            Status status = ParcelCodec.readParcelable(data, Status.CREATOR);
            AppRemovalData result = ParcelCodec.readParcelable(data, AppRemovalData.CREATOR);
            throw new UnsupportedOperationException();
        } else if (code == 0xA) {
            Status status = ParcelCodec.readParcelable(data, Status.CREATOR);
            data.readInt();
            throw new UnsupportedOperationException();
        } else if (code == 0xB) {
            Status status = ParcelCodec.readParcelable(data, Status.CREATOR);
            throw new UnsupportedOperationException();
        }
        // Stays false for any unlisted code, which tells Binder the transaction was not handled.
        return handled;
    }

    /**
     * attachInterface stores the descriptor that getInterfaceDescriptor hands to enforceInterface,
     * and lets queryLocalInterface return this object in the same process.
     */
    public CallbacksStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
