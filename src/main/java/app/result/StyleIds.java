/*
 * Holds two integer attribute arrays: a group of four ids and a single id.
 */
package app.result;

public final class StyleIds {
	public static final int[] attrsGroup;
	public static final int[] attrsSingle = new int[] { 2130969330 };

	static {
		attrsGroup = new int[] { 2130968861, 2130968862, 2130968866, 2130968869 };
	}
}
