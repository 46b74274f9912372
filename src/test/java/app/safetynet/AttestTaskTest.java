/*
 * Runs AttestTask against StandInService, an in-process Binder that Robolectric returns when the
 * SafetyNet start intent is bound. It checks that the service's callback becomes the task's
 * result. StandInService echoes the key and nonce into the JWS string, so each result shows which
 * key the client sent: the one given, none (error 8), or the manifest meta-data key when an empty
 * key is given.
 */
package app.safetynet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.AttestationData;
import com.google.android.gms.safetynet.SafetyNetApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AttestTaskTest {
    /**
     * The attestation service, in-process: answers attest (7) by calling the callbacks binder with code 1,
     * from what it received: with a key, success and a payload of the key and the nonce; without one, error 8.
     */
    static final class StandInService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The reads that follow must match the order in which the client writes the request:
            // callbacks binder, nonce, then key.
            data.enforceInterface("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder callbacks = data.readStrongBinder();
            byte[] nonce = data.createByteArray();
            String key = data.readString();
            // Obtained from the Parcel pool, so it is recycled once the callback transaction
            // returns.
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
            answer.writeInt(1);
            new Status(key == null ? 8 : 0, null).writeToParcel(answer, 0);
            // The 1 or 0 before the data marks whether an AttestationData follows.
            answer.writeInt(key == null ? 0 : 1);
            if (key != null) {
                new AttestationData(key + "." + Arrays.toString(nonce)).writeToParcel(answer, 0);
            }
            callbacks.transact(1, answer, null, 0);
            answer.recycle();
            // The caller reads an exception header from the reply, so one is written even though
            // there is no other reply data.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * run sends the request through the connected client, and await returns the result the
     * callback delivered, cast to the attestation type.
     */
    private static SafetyNetApi.AttestationResult attest(SafetyNetClient client, byte[] nonce, String key) {
        AttestTask task = new AttestTask(new GoogleApiClient() {}, nonce, key);
        task.run(client);
        return (SafetyNetApi.AttestationResult) task.await();
    }

    @Test
    public void theServiceAnswerReachesTheTaskResult() {
        Application app = RuntimeEnvironment.getApplication();
        // Maps the bind intent to a component and this binder, so the client's bindService
        // connects to StandInService.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.safetynet.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "SafetyNetService"), new StandInService());
        SafetyNetClient client = new SafetyNetClient(app, Looper.getMainLooper(), null, null, null);
        client.connect();
        // Lets the posted service connection complete, so the client is connected before attest is
        // called.
        shadowOf(Looper.getMainLooper()).idle();

        SafetyNetApi.AttestationResult result = attest(client, new byte[] {1, 2, 3}, "key");
        assertTrue(result.getStatus().isSuccess());
        // Arrays.toString formats the nonce as "[1, 2, 3]".
        assertEquals("key.[1, 2, 3]", result.getJwsResult());

        // No key given and none in the manifest: the service gets none and answers an error.
        SafetyNetApi.AttestationResult failed = attest(client, new byte[] {4}, null);
        assertEquals(8, failed.getStatus().getStatusCode());
        assertNull(failed.getJwsResult());

        // No key given: the one in the manifest's meta-data is sent.
        Bundle metaData = new Bundle();
        metaData.putString("com.google.android.safetynet.ATTEST_API_KEY", "manifest-key");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("manifest-key.[5]", attest(client, new byte[] {5}, "").getJwsResult());
    }
}
