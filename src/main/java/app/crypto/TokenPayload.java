package app.crypto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The claims of an ID token's payload that its lifetime is read from: exp and iat (seconds).
 */
public final class TokenPayload {
    public Long expirationTime;
    public Long issuedAtTime;

    public static TokenPayload parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            TokenPayload payload = new TokenPayload();
            // A missing claim is null rather than 0. getLong also accepts numeric strings and
            // throws on other values.
            payload.expirationTime = object.has("exp") ? object.getLong("exp") : null;
            payload.issuedAtTime = object.has("iat") ? object.getLong("iat") : null;
            return payload;
        } catch (JSONException e) {
            // Malformed JSON or a non-numeric claim becomes an unchecked exception, so callers
            // have nothing declared to catch.
            throw new RuntimeException("Unable to parse token payload", e);
        }
    }
}
