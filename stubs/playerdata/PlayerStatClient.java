// Stand-in for Firebase App Check's InternalAppCheckTokenProvider (not served here), under the name the
// app/stats copies use.
package playerdata;

import app.component.ComponentData;

import com.google.android.gms.tasks.Task;

public interface PlayerStatClient {
    Task<ComponentData> fetch(boolean forceRefresh);

    void addListener(PlayerStatListener listener);
}
