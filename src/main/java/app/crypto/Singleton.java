/*
 * Exposes a shared instance of this ProviderBase subclass as INSTANCE.
 */
package app.crypto;

public final class Singleton extends ProviderBase {

	public static final Singleton INSTANCE = new Singleton();
}
