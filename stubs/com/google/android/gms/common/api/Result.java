// Stand-in for Play services base (not served here): the result of an API call.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
