/*
 * Routes view clicks by kind: kinds 0 and 1 pass a stored id string to a stored Function1, and any
 * other kind launches a stored sign-in Intent through the LoginActivity's signInLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.pratapadak.cricketscorer.LoginActivity;

import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    /**
     * Holds the Function1 or the LoginActivity, depending on the constructor; second holds the
     * matching id or Intent.
     */
    public final Object first;

    public ClickHandler(LoginActivity loginActivity, Intent signInIntent) {
        this.kind = 2;
        this.first = loginActivity;
        this.second = signInIntent;
    }

    public final Object second;

    public ClickHandler(Function1 listener, String id, int kind) {
        this.kind = kind;
        this.first = listener;
        this.second = id;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                Function1 groupListener = (Function1) this.first;
                String gId = (String) this.second;
                groupListener.invoke(gId);
                return;
            case 1:
                Function1 matchListener = (Function1) this.first;
                String str = (String) this.second;
                matchListener.invoke(str);
                return;
            // Reached by the LoginActivity constructor, which fixes kind at 2.
            default:
                LoginActivity loginActivity = (LoginActivity) this.first;
                Intent intent = (Intent) this.second;
                loginActivity.signInLauncher.launch(intent, null);
                return;
        }
    }
}
