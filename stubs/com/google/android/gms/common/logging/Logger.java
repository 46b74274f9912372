// Stand-in for Play services base (not served here): a log tag with formatted messages.
package com.google.android.gms.common.logging;

import android.util.Log;

import java.util.Locale;

public class Logger {
    private final String tag;

    public Logger(String tag, String... prefixes) {
        // The prefixes are ignored in this stub, unlike Play services' Logger, which puts them
        // before each message.
        this.tag = tag;
    }

    public void i(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    protected String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(Locale.US, message, args);
    }
}
