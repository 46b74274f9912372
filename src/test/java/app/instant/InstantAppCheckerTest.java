/*
 * Checks that InstantAppChecker caches its answer per application context. Marking the package as
 * instant after the first check leaves the answer for app false. A context that returns itself as
 * its own application context is a new cache key, so its check sees the instant flag.
 */
package app.instant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstantAppCheckerTest {
    @Test
    public void theAnswerIsCachedPerApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(new PackageHelper(app).isCallerInstantApp());

        // Sets PRIVATE_FLAG_INSTANT on the package info Robolectric keeps for this app, so later
        // uncached lookups report an instant app.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        // Still false: the answer computed at the first check for app is reused.
        assertFalse(InstantAppChecker.isInstantApp(app));

        // Its application context is the wrapper itself, not app, so the lookup is not served from
        // the cache.
        Context otherApplication = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        assertTrue(new PackageHelper(otherApplication).isCallerInstantApp());
    }
}
