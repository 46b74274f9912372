/*
 * Adapts Play services task results into token callbacks for the two token sources. The sources
 * register kinds 0 and 2 as success listeners and kinds 1 and 3 as failure listeners. Tokens go
 * straight to deliverToken, while errors post a CompletionRunnable carrying the exception message
 * to the callback's own executor.
 */
package app.stats;

import app.component.ComponentData;

import auth.internal.RequestPayload;

import connection.ConnectionManager;

import com.google.firebase.FirebaseApiNotAvailableException;

import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import tokens.CompletionRunnable;
import tokens.ScheduledTokenCallback;
import tokens.TokenSource;

public final class TaskCallback implements OnSuccessListener, OnFailureListener {

    /**
     * Also decides the result type on success, so it must match the task the listener is attached
     * to.
     */
    public final int kind;

    public final TokenSource.TokenCallback callback;

    @Override
    public void onSuccess(Object result) {
        // Kind 0 comes from player stats and delivers the token of its result; any other kind assumes
        // a RequestPayload and delivers its token.
        switch (kind) {
            case 0:
                ComponentData componentData = (ComponentData) result;
                ((ScheduledTokenCallback) callback).deliverToken(componentData.getToken());
                break;
            default:
                RequestPayload requestPayload = (RequestPayload) result;
                ((ScheduledTokenCallback) callback).deliverToken(requestPayload.token);
                break;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        boolean isUnauthenticatedUsage;
        switch (kind) {
            // Kind 1 is the App Check failure path: every exception, whatever its type, is
            // reported as an error with its message.
            case 1: {
                String message = exception.getMessage();
                ScheduledTokenCallback tokenCallback = (ScheduledTokenCallback) callback;
                ScheduledExecutorService executor = tokenCallback.executor;
                ConnectionManager.Listener listener = tokenCallback.listener;
                executor.execute(new CompletionRunnable(listener, message, 1));
                break;
            }
            default: {
                // For the Auth source (kind 3), a missing signed-in user or an unavailable Auth
                // API counts as having no token, so a null token is delivered instead of an error.
                // For example, FirebaseNoSignedInUserException gives deliverToken(null).
                isUnauthenticatedUsage = exception instanceof FirebaseNoSignedInUserException || exception instanceof FirebaseApiNotAvailableException;
                if (isUnauthenticatedUsage) {
                    ((ScheduledTokenCallback) callback).deliverToken(null);
                } else {
                    String message = exception.getMessage();
                    ScheduledTokenCallback tokenCallback = (ScheduledTokenCallback) callback;
                    ScheduledExecutorService executor = tokenCallback.executor;
                    ConnectionManager.Listener listener = tokenCallback.listener;
                    executor.execute(new CompletionRunnable(listener, message, 1));
                }
                break;
            }
        }
    }

    public TaskCallback(TokenSource.TokenCallback callback, int kind) {
        this.kind = kind;
        // Every kind stores the callback unchanged; only the kind field differs.
        switch (kind) {
            case 1:
                this.callback = callback;
                break;
            case 2:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
        }
    }

}
