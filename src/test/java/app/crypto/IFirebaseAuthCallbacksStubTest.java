/*
 * Sends transaction codes 1 to 16 to a stub whose callbacks only record their names and arguments.
 * It checks that codes 1 to 15 are handled in order, each reaching one callback, and that code 16
 * is reported as not handled.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import authapi.TokenResponse;

@RunWith(RobolectricTestRunner.class)
public class IFirebaseAuthCallbacksStubTest {
    /**
     * Each override logs a tag, and string and composite arguments are appended, so the expected
     * list shows what was read from the parcel.
     */
    static final class Recorder extends IFirebaseAuthCallbacksStub {
        final List<String> calls = new ArrayList<>();

        @Override public void onTokenResponse(TokenResponse t) { calls.add("token"); }
        @Override public void onTokenResponseWithSession(TokenResponse t, PhoneSession s) { calls.add("tokenWithSession"); }
        @Override public void onAuthEvent(AuthEventParcelable e) { calls.add("authEvent"); }
        @Override public void onProviderResult(ProviderParcelable r) { calls.add("providerResult"); }
        @Override public void onFailure(Status s) { calls.add("failure"); }
        @Override public void onCompleted() { calls.add("completed"); }
        @Override public void onAcknowledged() { calls.add("acknowledged"); }
        @Override public void onTextResult(String s) { calls.add("textResult " + s); }
        @Override public void onTextMessage(String s) { calls.add("textMessage " + s); }
        @Override public void onCredential(PhoneAuthCredential c) { calls.add("credential"); }
        @Override public void onTextResponse(String s) { calls.add("textResponse " + s); }
        @Override public void onFailureWithCredential(Status s, PhoneAuthCredential c) { calls.add("failureWithCredential"); }
        @Override public void onFinished() { calls.add("finished"); }
        @Override public void onCompositeResult(Status s, PhoneAuthCredential c, String a, String b) { calls.add("composite " + s.getStatusCode() + " " + c.getSmsCode() + " " + a + " " + b); }
        @Override public void onActionCode(ActionCodeParcelable a) { calls.add("actionCode"); }
    }

    @Test
    public void eachTransactionCodeReachesItsCallback() throws Exception {
        Recorder stub = new Recorder();
        for (int code = 1; code <= 16; code++) {
            Parcel data = Parcel.obtain();
            // Codes 8, 9 and 11 read one string. Code 14 reads a leading 1 that marks a present
            // parcelable, followed by that parcelable. The other codes receive an empty parcel.
            if (code == 8 || code == 9 || code == 11) {
                data.writeString("x");
            } else if (code == 14) {
                data.writeInt(1);
                // The composite's status code, SMS code, tenant and email reappear in the
                // "composite" entry, which proves every part was unparceled.
                new CompositeParcelable(new Status(17024, null), new PhoneAuthCredential("s", "123"), "tenant", "a@b.c").writeToParcel(data, 0);
            }
            // The parcel is rewound so the stub reads from the first value written.
            data.setDataPosition(0);
            boolean handled = stub.dispatchTransaction(code, data, null, 0);
            // The code goes into the message, so a failure names the code that went to the wrong
            // place.
            assertEquals("code " + code, code <= 15, handled);
        }
        // One entry per code from 1 to 15 in code order: for example, code 8 gives "textResult x"
        // and code 14 gives the composite line.
        assertEquals(Arrays.asList("token", "tokenWithSession", "authEvent", "providerResult", "failure", "completed",
                "acknowledged", "textResult x", "textMessage x", "credential", "textResponse x", "failureWithCredential",
                "finished", "composite 17024 123 tenant a@b.c", "actionCode"), stub.calls);
    }
}
