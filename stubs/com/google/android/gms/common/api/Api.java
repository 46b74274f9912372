// Stand-in for Play services base (not served here): an API that calls run against, and its client type.
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        interface NoOptions extends ApiOptions {
        }
    }

    public interface AnyClient {
    }

    public Api(String name) {
    }
}
