package app.result;

import android.content.Context;
import android.content.Intent;

public class IntentResultContract extends f.a_2 {
  @Override
  public Intent a(Context context, Object input) {
    // The input is cast directly, so anything but an Intent throws ClassCastException.
    return (Intent)input;
  }
  
  @Override
  public Object c(int resultCode, Intent intent) {
    return new m1.b_2(resultCode, TokenCredential.b(intent));
  }
}
