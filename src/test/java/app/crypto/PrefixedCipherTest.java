/*
 * Checks that PrefixedCipher reads the output of Tink's KmsEnvelopeAead when built with the same
 * key template and wrapping AEAD. It also checks that PrefixedCipher throws once the ciphertext's
 * leading length field is overwritten with a value larger than the bytes that follow it.
 */
package app.crypto;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.aead.KmsEnvelopeAead;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.Random;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import org.junit.Test;

public class PrefixedCipherTest {
    @Test
    public void decryptsAnEnvelopeAndRefusesALengthPastTheEnd() throws Exception {
        // Registering the AEAD key managers lets the AES128_GCM template create the per-message
        // data key on both sides.
        AeadConfig.register();
        Aead wrapping = new AesGcmJce(Random.randBytes(16));
        byte[] aad = "match 7".getBytes(UTF_8);
        byte[] ciphertext = new KmsEnvelopeAead(AeadKeyTemplates.AES128_GCM, wrapping)
                .encrypt("toss won".getBytes(UTF_8), aad);
        PrefixedCipher cipher = new PrefixedCipher(AeadKeyTemplates.AES128_GCM, wrapping);

        assertArrayEquals("toss won".getBytes(UTF_8), cipher.decrypt(ciphertext, aad));
        // ByteBuffer writes big-endian at offset 0, so the first four bytes, the length prefix of
        // the wrapped key, now claim the whole ciphertext length, which runs past the end.
        ByteBuffer.wrap(ciphertext).putInt(ciphertext.length);
        assertThrows(GeneralSecurityException.class, () -> cipher.decrypt(ciphertext, aad));
    }
}
