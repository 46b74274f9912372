/*
 * Proto builder for HpkeKey, starting from its default instance; the marker argument is unused.
 */
package app.crypto;

public final class HpkeKeyBuilder extends ProtoBuilder<HpkeKey, HpkeKeyBuilder> {
	public HpkeKeyBuilder() { super(HpkeKey.getDefaultInstance()); }
	public HpkeKeyBuilder(r1_2 marker) { super(HpkeKey.getDefaultInstance()); }
}
