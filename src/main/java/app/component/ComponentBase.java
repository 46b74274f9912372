package app.component;

import provider.ComponentProvider;

/**
 * Base for components that attach to a callback.
 */
public abstract class ComponentBase implements ComponentProvider {

	public abstract void attach(ComponentCallback oracle);

	public interface ComponentListener {
		void onEvent(ComponentEvent event);
	}
}
