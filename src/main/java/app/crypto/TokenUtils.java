package app.crypto;

import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

public final class TokenUtils {

    /**
     * Returns expirationTime minus issuedAtTime from the token's second segment; for exp 1000 and
     * iat 400 it returns 600.
     */
    public static long getTokenLifetime(String token) {
        Preconditions.checkNotEmpty(token);
        List parts = Arrays.asList(token.split("\\.", -1));
        if (parts.size() < 2) {
            String message = token.length() != 0 ? "Invalid idToken " : new String("Invalid idToken ");
            throw new RuntimeException(token.length() != 0 ? message.concat(token) : message);
        }
        String payload = (String) parts.get(1);
        try {
            // The flags value 11 is URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1).
            byte[] decoded = payload == null ? null : Base64.decode(payload, 11);
            String firstPart = new String(decoded, "UTF-8");
            TokenPayload parsed = TokenPayload.parse(firstPart);
            // Both claims are unboxed, so a missing claim throws here.
            return (Long) parsed.expirationTime - (Long) parsed.issuedAtTime;
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unable to decode token", e);
        }
    }
}
