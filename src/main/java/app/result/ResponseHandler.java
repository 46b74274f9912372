package app.result;

import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Adds no members; only fixes the type arguments of Continuation.
 */
public class ResponseHandler implements Continuation<CredentialRequestResponse, Task<AuthResult>> {
}
