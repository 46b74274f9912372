package auth.internal;

import java.util.Map;

/**
 * Plain holder pairing a token with its claims map; neither is copied or checked.
 */
public class RequestPayload {
    public String token;
    public Map<String, Object> claims;

    public RequestPayload(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }
}
