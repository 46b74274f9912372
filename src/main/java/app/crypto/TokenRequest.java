package app.crypto;

import com.google.firebase.auth.PhoneAuthCredential;

/**
 * A request with a phone credential for a tenant.
 */
public final class TokenRequest {
    public final PhoneAuthCredential credential;
    /**
     * Both fields are set once here and neither is checked for null.
     */
    public final String tenantId;

    public TokenRequest(PhoneAuthCredential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
    }
}
