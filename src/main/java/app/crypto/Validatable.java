/*
 * Reports whether the implementing object is in a valid state.
 */
package app.crypto;

public interface Validatable {
	public abstract boolean isValid();
}
