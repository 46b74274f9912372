// Stand-in for Play services Tasks (not served here): no member is called.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
}
