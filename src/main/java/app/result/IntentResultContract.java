/*
 * Activity result contract that launches the Intent given as input unchanged. It turns the
 * returned result code and Intent into a FirebaseUI authentication result.
 */
package app.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

public class IntentResultContract extends ActivityResultContract {
  @Override
  public Intent createIntent(Context context, Object input) {
    // The input must be an Intent; any other type fails this cast with a ClassCastException.
    return (Intent)input;
  }
  
  @Override
  public Object parseResult(int resultCode, Intent intent) {
    return new FirebaseAuthUIAuthenticationResult(resultCode, IdpResponse.fromResultIntent(intent));
  }
}
