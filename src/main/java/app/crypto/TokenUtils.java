/*
 * Computes a token's lifetime from its payload. The second dot-separated segment is
 * base64url-decoded and parsed as a TokenPayload, and the lifetime is the issued-at time
 * subtracted from the expiration time.
 */
package app.crypto;

import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

public final class TokenUtils {

    public static long getTokenLifetime(String token) {
        Preconditions.checkNotEmpty(token);
        // The -1 limit keeps trailing empty segments, so "h.p." splits into three parts; fewer
        // than two parts throws.
        List<String> parts = Arrays.asList(token.split("\\.", -1));
        if (parts.size() < 2) {
            throw new RuntimeException("Invalid idToken ".concat(token));
        }
        String payload = parts.get(1);
        try {
            byte[] decoded = payload == null ? null : Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            String json = new String(decoded, "UTF-8");
            TokenPayload parsed = TokenPayload.parse(json);
            // Example: expirationTime 3600 and issuedAtTime 600 give 3000, in whatever unit
            // TokenPayload uses.
            return parsed.expirationTime - parsed.issuedAtTime;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unable to decode token", e);
        }
    }
}
