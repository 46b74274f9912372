package app.component;

import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;

/**
 * Base for components that install an App Check provider factory.
 */
public abstract class ComponentBase implements InteropAppCheckTokenProvider {

	public abstract void installAppCheckProviderFactory(AppCheckProviderFactory factory);

	public interface ComponentListener {
		void onEvent(ComponentEvent event);
	}
}
