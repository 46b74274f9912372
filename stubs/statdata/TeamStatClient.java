// Stand-in for Firebase Auth's InternalAuthProvider (not served here), under the name the app/stats copies use.
package statdata;

import auth.internal.RequestPayload;

import com.google.android.gms.tasks.Task;

public interface TeamStatClient {
    Task<RequestPayload> fetch(boolean forceRefresh);

    void addListener(TeamStatListener listener);
}
