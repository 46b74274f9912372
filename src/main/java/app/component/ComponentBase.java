package app.component;

import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;

/**
 * Base for components that attach to a callback.
 */
public abstract class ComponentBase implements InteropAppCheckTokenProvider {

	public abstract void attach(AppCheckProviderFactory factory);

	public interface ComponentListener {
		void onEvent(ComponentEvent event);
	}
}
