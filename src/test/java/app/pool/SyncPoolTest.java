/*
 * Checks SyncPool across threads. Four tasks release disjoint blocks of 100 integers, 0-99 through
 * 300-399, and all finish before four tasks each acquire 100 times. The values acquired must be
 * exactly 0 to 399, after which the pool returns null. Because exactly 400 acquires are made, a
 * value handed out twice would leave another missing and fail the equality.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class SyncPoolTest {
    @Test
    public void whatThreadsReleaseIsHandedBack() throws Exception {
        SyncPool<Integer> pool = new SyncPool<>(400);
        ExecutorService threads = Executors.newFixedThreadPool(4);
        List<Callable<Set<Integer>>> releases = new ArrayList<>();
        List<Callable<Set<Integer>>> acquires = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            // A separate effectively final copy per task, so each lambda captures its own block
            // start.
            int first = t * 100;
            releases.add(() -> {
                for (int i = first; i < first + 100; i++) {
                    pool.release(i);
                }
                return null;
            });
            acquires.add(() -> {
                Set<Integer> got = new HashSet<>();
                for (int i = 0; i < 100; i++) {
                    got.add(pool.acquire());
                }
                return got;
            });
        }
        // invokeAll returns only when every release task has finished, so all 400 values are in
        // the pool before any acquire; get() rethrows any task failure.
        for (Future<Set<Integer>> f : threads.invokeAll(releases)) {
            f.get();
        }
        Set<Integer> handedBack = new HashSet<>();
        for (Future<Set<Integer>> f : threads.invokeAll(acquires)) {
            handedBack.addAll(f.get());
        }
        threads.shutdown();

        Set<Integer> released = new HashSet<>();
        for (int i = 0; i < 400; i++) {
            released.add(i);
        }
        assertEquals(released, handedBack);
        // Once all 400 values are taken, acquire on the drained pool gives null.
        assertNull(pool.acquire());
    }
}
