/*
 * Wraps a context's PackageManager for package lookups and for checking whether the current binder
 * caller is an Instant App.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageHelper {
	public final Context context;

	public PackageHelper(@RecentlyNonNull Context context) {
		this.context = context;
	}

	@RecentlyNonNull
	public ApplicationInfo getApplicationInfo(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationInfo(packageName, flags);
	}

	@RecentlyNonNull
	public PackageInfo getPackageInfo(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(packageName, flags);
	}

	/**
	 * A caller with this app's own uid reuses InstantAppChecker's cached check. Any other uid is
	 * looked up by package name.
	 */
	public boolean isCallerInstantApp() {
		if (Binder.getCallingUid() == android.os.Process.myUid()) {
			return InstantAppChecker.isInstantApp(context);
		}
		if (PlatformVersion.isAtLeastO()) {
			// The uid is mapped to a package name first, because isInstantApp here takes a name,
			// not a uid.
			String instantAppPackageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
			if (instantAppPackageName != null) {
				return context.getPackageManager().isInstantApp(instantAppPackageName);
			}
		}
		// Below Android O, or when the uid has no name, a caller from another uid is reported as
		// not instant.
		return false;
	}
}
