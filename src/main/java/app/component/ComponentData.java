package app.component;

/**
 * A token result exposing only the token.
 */
public abstract class ComponentData {
	public abstract String getToken();
}
