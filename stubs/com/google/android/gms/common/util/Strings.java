// Stand-in for Play services base (not served here): string helpers.
package com.google.android.gms.common.util;

import android.text.TextUtils;

public final class Strings {
    private Strings() {
    }

    public static String emptyToNull(String string) {
        return TextUtils.isEmpty(string) ? null : string;
    }
}
