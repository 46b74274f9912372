/*
 * Proto builder for MacKey, starting from its default instance; the ParseErrors argument is
 * ignored.
 */
package app.crypto;

public final class MacKeyBuilder extends ProtoBuilder<MacKey, MacKeyBuilder> {
	public MacKeyBuilder() { super(MacKey.getDefaultInstance()); }
	public MacKeyBuilder(ParseErrors parseErrors) { super(MacKey.getDefaultInstance()); }
}
