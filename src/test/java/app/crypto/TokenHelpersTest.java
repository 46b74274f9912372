/*
 * Checks two helpers: TokenUtils.getTokenLifetime returns a token's exp minus its iat, and
 * PhoneResponseParser keeps phoneResponseInfo.sessionInfo in its sessionCookie field.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenHelpersTest {
    @Test
    public void tokenLifetimeAndSessionCookie() throws Exception {
        // Flag 11 is URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1), giving a JWT-style segment.
        String payload = Base64.encodeToString("{\"iat\":400,\"exp\":1000,\"sub\":\"u\"}".getBytes("UTF-8"), 11);
        // 600 is exp 1000 minus iat 400.
        assertEquals(600, TokenUtils.getTokenLifetime("eyJhbGciOiJub25lIn0." + payload + ".sig"));

        PhoneResponseParser parser = new PhoneResponseParser();
        parser.parse("{\"phoneResponseInfo\":{\"sessionInfo\":\"cookie-1\"}}");
        assertEquals("cookie-1", parser.sessionCookie);
    }
}
