/*
 * Parses a JSON response and keeps its phone session value for later reads, returning itself so
 * the call can be chained.
 */
package app.crypto;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneResponseParser implements ResponseParser {

    public String sessionCookie;

    @Override
    public final ResponseParser parse(String response) throws ResponseParseException {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject phoneResponse = json.optJSONObject("phoneResponseInfo");
            if (phoneResponse != null) {
                // optString yields an empty string when sessionInfo is absent, and emptyToNull
                // turns that into null; without a phoneResponseInfo object the earlier
                // sessionCookie value is kept.
                this.sessionCookie = com.google.android.gms.common.util.Strings.emptyToNull(
                        phoneResponse.optString("sessionInfo"));
            }
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ResponseParseException.create(e, "bg", response);
        }
    }
}
