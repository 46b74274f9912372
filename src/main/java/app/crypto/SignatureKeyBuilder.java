package app.crypto;

import com.google.protobuf.GeneratedMessageLite;

public final class SignatureKeyBuilder extends GeneratedMessageLite.Builder<SignatureKey, SignatureKeyBuilder> {
	public SignatureKeyBuilder() { super(SignatureKey.getDefaultInstance()); }
	/**
	 * Starts from the default SignatureKey; the ParseErrors argument is ignored.
	 */
	public SignatureKeyBuilder(ParseErrors parseErrors) { super(SignatureKey.getDefaultInstance()); }
}
