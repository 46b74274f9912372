// Stand-in for Firebase components' Deferred (not served here), under the name the app/stats copies use.
package lazy;

public interface LazyValue<T> {
    interface ReadyHandler {
        void onReady(ValueProvider future);
    }
}
