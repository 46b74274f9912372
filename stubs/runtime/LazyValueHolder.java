// Stand-in for Firebase components' OptionalProvider (not served here): a value that may arrive later;
// each handler is told once it is there.
package runtime;

import java.util.ArrayList;
import java.util.List;

import lazy.LazyValue;
import lazy.ValueProvider;

public class LazyValueHolder<T> implements LazyValue<T>, ValueProvider<T> {
    private final List<LazyValue.ReadyHandler> handlers = new ArrayList<>();
    private T value;

    public T get() {
        return value;
    }

    public void set(T newValue) {
        value = newValue;
        for (LazyValue.ReadyHandler handler : handlers) {
            handler.onReady(this);
        }
    }

    public void addReadyHandler(LazyValue.ReadyHandler handler) {
        handlers.add(handler);
        if (value != null) {
            handler.onReady(this);
        }
    }
}
