// Stand-in for the Realtime Database's ConnectionTokenProvider (not served here), under the name the
// app/stats copies use.
package connection;

public interface ConnectionManager {
    interface Listener {
        void onSuccess(String token);

        void onError(String error);
    }
}
