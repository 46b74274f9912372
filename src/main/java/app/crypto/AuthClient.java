package app.crypto;

/**
 * The client of the Firebase Auth service that an operation's call runs on.
 */
public interface AuthClient {
    /**
     * Takes any operation; the result goes to that operation's own taskResult sink.
     */
    void execute(TypedOperation<?, ?> operation);
}
