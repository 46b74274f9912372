// Stand-in for Firebase App Check's AppCheckTokenListener (not served here).
package com.google.firebase.appcheck.interop;

import app.component.ComponentData;

public interface AppCheckTokenListener {
    void onAppCheckTokenChanged(ComponentData tokenResult);
}
