package app.crypto;

import java.security.interfaces.ECPrivateKey;

/**
 * The recipient side of the ECIES key encapsulation (Tink's EciesHkdfRecipientKem): it holds the
 * recipient's private key.
 */
public final class ValueHolder {
    public final ECPrivateKey value;

    public ValueHolder(ECPrivateKey recipientKey) {
        this.value = recipientKey;
    }
}
