package app.crypto;

/**
 * A response of the sign-in service that could not be read.
 */
public final class ResponseParseException extends Exception {
    public ResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ResponseParseException create(Exception e, String tag, String json) {
        // The full response text goes into the message, so long responses make long messages.
        return new ResponseParseException("Failed to parse " + tag + " for string [" + json + "] with exception: " + e.getMessage(), e);
    }
}
