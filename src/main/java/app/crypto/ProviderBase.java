package app.crypto;

/**
 * The base class of Singleton. The library it comes from is not identified, and Singleton uses
 * nothing of it, so it declares nothing.
 */
public abstract class ProviderBase {
}
