// Stand-in for Firebase App Check's InternalAppCheckTokenProvider (not served here).
package com.google.firebase.appcheck.interop;

import app.component.ComponentData;

import com.google.android.gms.tasks.Task;

public interface InternalAppCheckTokenProvider {
    Task<ComponentData> getToken(boolean forceRefresh);

    void addAppCheckTokenListener(AppCheckTokenListener listener);
}
