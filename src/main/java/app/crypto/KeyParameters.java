package app.crypto;

/**
 * What KeyConfig.getParameters answers. The library it comes from is not identified, and nothing
 * calls into it, so it declares nothing.
 */
public interface KeyParameters {
}
