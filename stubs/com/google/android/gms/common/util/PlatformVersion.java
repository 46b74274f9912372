// Stand-in for Play services base (not served here): platform version checks.
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
