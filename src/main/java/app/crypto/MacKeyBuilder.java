package app.crypto;

import com.google.protobuf.GeneratedMessageLite;

public final class MacKeyBuilder extends GeneratedMessageLite.Builder<MacKey, MacKeyBuilder> {
	public MacKeyBuilder() { super(MacKey.getDefaultInstance()); }
	/**
	 * Starts from the default MacKey; the ParseErrors argument is ignored.
	 */
	public MacKeyBuilder(ParseErrors parseErrors) { super(MacKey.getDefaultInstance()); }
}
