/*
 * Reports whether the app runs as an Instant App, caching one answer per application context
 * behind a class-wide lock.
 */
package app.instant;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Helper class to check if the app is running as an Instant App.
 */
public class InstantAppChecker {

	public static Context cachedContext;
	public static Boolean cachedResult;

	public static synchronized boolean isInstantApp(@RecentlyNonNull Context context) {
		Context applicationContext = context.getApplicationContext();
		// A cache hit needs the very same application context object. A different context
		// recomputes the answer and replaces the cache.
		if (cachedContext != null && cachedResult != null && cachedContext == applicationContext) {
			return cachedResult;
		}
		// Cleared first, so a failure during the lookup cannot leave a stale answer paired with a
		// new context.
		cachedResult = null;
		// From Android O, PackageManager answers directly. Before that, the presence of the
		// Instant Apps runtime class decides the answer.
		if (PlatformVersion.isAtLeastO()) {
			cachedResult = applicationContext.getPackageManager().isInstantApp();
		} else {
			try {
				context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				cachedResult = true;
			} catch (ClassNotFoundException e) {
				cachedResult = false;
			}
		}
		cachedContext = applicationContext;
		return cachedResult;
	}

}
