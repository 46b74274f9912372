/*
 * Shows a sign-in screen whose button starts the FirebaseUI sign-in flow through an
 * activity-result launcher.
 */
package com.pratapadak.cricketscorer;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickHandler;
import app.result.IntentResultContract;
import app.stats.UiCallback;

import com.firebase.ui.auth.AuthUI;

/** The launcher: a sign-in button; a successful sign-in opens the group list. */
public class LoginActivity extends AppCompatActivity {
    /**
     * Registered in a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires; the result goes to a UiCallback holding this activity.
     */
    public ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(new IntentResultContract(), new UiCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Intent signInIntent = AuthUI.getInstance().createSignInIntentBuilder().build();
        // The sign-in intent is built once in onCreate and handed, with this activity, to the
        // click handler.
        findViewById(R.id.buttonSignIn).setOnClickListener(new ClickHandler(this, signInIntent));
    }
}
