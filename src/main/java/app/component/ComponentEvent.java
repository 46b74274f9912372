/*
 * Abstract event that gives listeners a timestamp and a string payload.
 */
package app.component;

public abstract class ComponentEvent {
	public abstract long getTimestamp();

	public abstract String getPayload();
}
