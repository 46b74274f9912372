package app.crypto;

import com.google.protobuf.GeneratedMessageLite;

public final class CipherKeyBuilder extends GeneratedMessageLite.Builder<CipherKey, CipherKeyBuilder> {
	public CipherKeyBuilder() { super(CipherKey.getDefaultInstance()); }
	/**
	 * Starts from the default CipherKey; the ParseErrors argument is ignored.
	 */
	public CipherKeyBuilder(ParseErrors parseErrors) { super(CipherKey.getDefaultInstance()); }
}
