// Stand-in for Firebase components' Provider (not served here), under the name the app/stats copies use.
package lazy;

public interface ValueProvider<T> {
    T get();
}
