/*
 * Declares the attest call that is sent to the remote SafetyNet service.
 */
package app.safetynet;

import android.os.IInterface;
import android.os.RemoteException;

public interface SafetyNetService extends IInterface {
    void attest(SafetyNetCallbacks callbacks, byte[] nonce, String apiKey) throws RemoteException;
}
