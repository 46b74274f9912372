// Stand-in for FirebaseUI Auth's sign-in screen (not served here): asks for an email and signs that user in
// with the Firebase Auth stand-in; an empty email is refused. Back cancels, as in FirebaseUI.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;


public class KickoffActivity extends Activity {
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText email = new EditText(this);
        email.setHint("Email");
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> {
            String address = email.getText().toString().trim();
            if (address.isEmpty()) {
                email.setError("Enter your email");
                return;
            }
            // The uid is the email's hex hashCode; Firebase Auth issues its own.
            FirebaseAuth.getInstance().updateCurrentUser(new auth.signin.IdpResponse(Integer.toHexString(address.hashCode()), address));
            setResult(RESULT_OK, new IdpResponse(address, null).toIntent());
            finish();
        });
        layout.addView(email);
        layout.addView(signIn);
        setContentView(layout);
    }
}
