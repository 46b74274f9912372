package app.component;

/**
 * Data exposing only a name.
 */
public abstract class ComponentData {
	public abstract String getName();
}
