package app.crypto;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

/**
 * The body of an operation's API call: its result completes the call's task, and the operation goes
 * to the auth client.
 */
public final class OperationCall<ResultT> implements RemoteCall<AuthClient, TaskCompletionSource<ResultT>> {
    public final TypedOperation<ResultT, ?> operation;

    public OperationCall(TypedOperation<ResultT, ?> operation) {
        this.operation = operation;
    }

    @Override
    public void accept(AuthClient client, TaskCompletionSource<ResultT> source) {
        // The sink is set before execute, so it exists when the operation reports. A later accept
        // replaces it.
        operation.taskResult = (result, status) -> {
            if (status == null) {
                source.setResult(result);
            } else {
                // Only the status code is kept; the status message is dropped.
                source.setException(new FirebaseException("Status " + status.getStatusCode()));
            }
        };
        client.execute(operation);
    }
}
