/*
 * Proto builder for SignatureKey, starting from its default instance; the ParseErrors constructor
 * argument is ignored.
 */
package app.crypto;

public final class SignatureKeyBuilder extends ProtoBuilder<SignatureKey, SignatureKeyBuilder> {
	public SignatureKeyBuilder() { super(SignatureKey.getDefaultInstance()); }
	public SignatureKeyBuilder(ParseErrors parseErrors) { super(SignatureKey.getDefaultInstance()); }
}
