// Stand-in for the Realtime Database's TokenProvider (not served here), under the name the app/stats copies use.
package tokens;

import java.util.concurrent.ExecutorService;

public interface TokenSource {
    void getToken(boolean forceRefresh, TokenCallback callback);

    void addChangeListener(ExecutorService executorService, ChangeListener listener);

    interface TokenCallback {
    }

    interface ChangeListener {
        void onTokenChange(String token);
    }
}
