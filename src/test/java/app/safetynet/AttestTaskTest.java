package app.safetynet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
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

@RunWith(RobolectricTestRunner.class)
public class AttestTaskTest {
    /** The attestation service, in-process: answers attest (7) by calling the callbacks binder with code 1. */
    static final class StandInService extends Binder {
        Status status;
        String payload;
        byte[] nonce;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface("com.google.android.gms.safetynet.internal.ISafetyNetService");
            IBinder callbacks = data.readStrongBinder();
            nonce = data.createByteArray();
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken("com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
            answer.writeInt(1);
            status.writeToParcel(answer, 0);
            answer.writeInt(payload == null ? 0 : 1);
            if (payload != null) {
                new AttestationData(payload).writeToParcel(answer, 0);
            }
            callbacks.transact(1, answer, null, 0);
            answer.recycle();
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void theServiceAnswerReachesTheTaskResult() {
        Application app = RuntimeEnvironment.getApplication();
        StandInService service = new StandInService();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.safetynet.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "SafetyNetService"), service);
        SafetyNetClient client = new SafetyNetClient(app, Looper.getMainLooper(), null, null, null);
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();

        service.status = new Status(0, null);
        service.payload = "header.claims.signature";
        AttestTask task = new AttestTask(new GoogleApiClient() {}, new byte[] {1, 2, 3}, "key");
        task.run(client);
        SafetyNetApi.AttestationResult result = (SafetyNetApi.AttestationResult) task.await();
        assertArrayEquals(new byte[] {1, 2, 3}, service.nonce);
        assertTrue(result.getStatus().isSuccess());
        assertEquals("header.claims.signature", result.getJwsResult());

        service.status = new Status(8, "internal error");
        service.payload = null;
        AttestTask failing = new AttestTask(new GoogleApiClient() {}, new byte[] {4}, null);
        failing.run(client);
        SafetyNetApi.AttestationResult failed = (SafetyNetApi.AttestationResult) failing.await();
        assertFalse(failed.getStatus().isSuccess());
        assertEquals(8, failed.getStatus().getStatusCode());
        assertNull(failed.getJwsResult());
    }
}
