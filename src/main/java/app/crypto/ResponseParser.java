package app.crypto;

/**
 * Reads a JSON response of the sign-in service into itself.
 */
public interface ResponseParser {
    /**
     * Returns a parser holding the parsed fields, so it can be used directly after the call.
     */
    ResponseParser parse(String response) throws ResponseParseException;
}
