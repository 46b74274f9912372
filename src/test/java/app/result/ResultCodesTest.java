package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.ErrorCodes;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultCodesTest {
    @Test
    public void exceptionsAndContractCarryCodesAndMessages() {
        ErrorCodeException network = new ErrorCodeException(ErrorCodes.NO_NETWORK);
        assertEquals(ErrorCodes.NO_NETWORK, network.errorCode);
        assertEquals("No internet connection", network.getMessage());
        Exception cause = new Exception("cause");
        ErrorCodeException custom = new ErrorCodeException(ErrorCodes.PROVIDER_ERROR, "bad provider", cause);
        assertEquals(ErrorCodes.PROVIDER_ERROR, custom.errorCode);
        assertEquals("bad provider", custom.getMessage());
        assertSame(cause, custom.getCause());

        IdpResponse response = new IdpResponse("a@b.c", null);
        StatusException status = new StatusException(ErrorCodes.DEVELOPER_ERROR, response);
        assertEquals("Developer error", status.getMessage());
        assertSame(response, status.status);
        DetailedException detailed = new DetailedException(ErrorCodes.ANONYMOUS_UPGRADE_MERGE_CONFLICT, "detail", "Title", "Body", null);
        assertEquals(ErrorCodes.ANONYMOUS_UPGRADE_MERGE_CONFLICT, detailed.code);
        assertEquals("detail", detailed.getMessage());
        assertEquals("Title", detailed.title);
        assertEquals("Body", detailed.message);

        IntentResultContract contract = new IntentResultContract();
        Intent signIn = AuthUI.getInstance().createSignInIntentBuilder().build();
        assertEquals(KickoffActivity.ACTION_SIGN_IN,
                contract.createIntent(RuntimeEnvironment.getApplication(), signIn).getAction());
        FirebaseAuthUIAuthenticationResult failed = (FirebaseAuthUIAuthenticationResult)
                contract.parseResult(Activity.RESULT_CANCELED, IdpResponse.getErrorIntent(network));
        assertEquals(Integer.valueOf(Activity.RESULT_CANCELED), failed.getResultCode());
        assertEquals(ErrorCodes.NO_NETWORK, failed.getIdpResponse().getError().errorCode);
        assertEquals("No internet connection", failed.getIdpResponse().getError().getMessage());
        FirebaseAuthUIAuthenticationResult ok = (FirebaseAuthUIAuthenticationResult)
                contract.parseResult(Activity.RESULT_OK, response.toIntent());
        assertEquals(Integer.valueOf(Activity.RESULT_OK), ok.getResultCode());
        assertNull(ok.getIdpResponse().getError());
    }
}
