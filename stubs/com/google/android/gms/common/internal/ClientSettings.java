// Stand-in for Play services base (not served here): the settings a client is built with.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
