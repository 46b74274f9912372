// Stand-in for Firebase components' OptionalProvider (not served here): a value that may arrive later;
// each handler is told once it is there.
package runtime;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class LazyValueHolder<T> implements Deferred<T>, Provider<T> {
    private final List<Deferred.DeferredHandler<T>> handlers = new ArrayList<>();
    private T value;

    public T get() {
        return value;
    }

    public void set(T newValue) {
        // A second set is allowed here; OptionalProvider throws.
        value = newValue;
        for (Deferred.DeferredHandler<T> handler : handlers) {
            handler.handle(this);
        }
    }

    @Override
    public void whenAvailable(Deferred.DeferredHandler<T> handler) {
        handlers.add(handler);
        if (value != null) {
            handler.handle(this);
        }
    }
}
