// Stand-in for Firebase App Check's AppCheckTokenListener (not served here), under the name the app/stats
// copies use.
package playerdata;

import app.component.ComponentData;

public interface PlayerStatListener {
    void onUpdate(ComponentData result);
}
