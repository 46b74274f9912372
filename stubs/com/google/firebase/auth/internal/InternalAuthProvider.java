// Stand-in for Firebase Auth's InternalAuthProvider (not served here).
package com.google.firebase.auth.internal;

import auth.internal.RequestPayload;

import com.google.android.gms.tasks.Task;

public interface InternalAuthProvider {
    Task<RequestPayload> getAccessToken(boolean forceRefresh);

    void addIdTokenListener(IdTokenListener listener);
}
