/*
 * Proto builder for CipherKey, starting from its default instance; the ParseErrors argument is
 * ignored.
 */
package app.crypto;

public final class CipherKeyBuilder extends ProtoBuilder<CipherKey, CipherKeyBuilder> {
	public CipherKeyBuilder() { super(CipherKey.getDefaultInstance()); }
	public CipherKeyBuilder(ParseErrors parseErrors) { super(CipherKey.getDefaultInstance()); }
}
