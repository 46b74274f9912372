package app.crypto;

/**
 * The marker type of the generated builders' second constructor; it carries nothing.
 */
public final class ParseErrors {
    private ParseErrors() {
    }
}
