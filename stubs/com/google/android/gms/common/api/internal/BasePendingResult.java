// Stand-in for Play services base (not served here): a result that is set once and awaited.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;

public abstract class BasePendingResult<R extends Result> {
    private final CountDownLatch ready = new CountDownLatch(1);
    private R result;

    protected abstract R createFailedResult(Status status);

    /**
     * A second call overwrites; Play services throws.
     */
    public final void setResult(R result) {
        this.result = result;
        ready.countDown();
    }

    public final R await() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            return createFailedResult(new Status(14, null));
        }
        return result;
    }
}
