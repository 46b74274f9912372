package app.safetynet;

import android.os.IInterface;

/**
 * The attestation callback interface the service calls back through.
 */
public interface SafetyNetCallbacks extends IInterface {
}
