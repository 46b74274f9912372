package app.crypto;

import com.google.protobuf.GeneratedMessageLite;

public final class HpkeKeyBuilder extends GeneratedMessageLite.Builder<HpkeKey, HpkeKeyBuilder> {
	public HpkeKeyBuilder() { super(HpkeKey.getDefaultInstance()); }
	/**
	 * Starts from the default HpkeKey; the marker argument is ignored.
	 */
	public HpkeKeyBuilder(ParseErrors marker) { super(HpkeKey.getDefaultInstance()); }
}
