package app.crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyTemplate;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Ciphertext layout is a 4-byte big-endian length n, then n bytes of encrypted key, then the
 * payload for the selected primitive.
 */
public final class PrefixedCipher implements Aead {

    public static final byte[] EMPTY_BYTES = new byte[0];
    public final KeyTemplate keyTemplate;
    public final Aead innerCipher;

    public PrefixedCipher(KeyTemplate keyTemplate, Aead innerCipher) {
        this.keyTemplate = keyTemplate;
        this.innerCipher = innerCipher;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        throw null;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            int encryptedKeyLength = buffer.getInt();
            // n must lie between 1 and length minus 4 so the key fits after the length field; a
            // 20-byte input allows n up to 16.
            if (encryptedKeyLength <= 0 || encryptedKeyLength > ciphertext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            }
            byte[] encryptedKey = new byte[encryptedKeyLength];
            buffer.get(encryptedKey, 0, encryptedKeyLength);
            
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data, 0, buffer.remaining());
            
            // The key is decrypted with empty associated data; the caller's aad applies only to
            // the payload.
            byte[] key = innerCipher.decrypt(encryptedKey, EMPTY_BYTES);
            Aead primitive = Registry.getPrimitive(this.keyTemplate.getTypeUrl(), key, Aead.class);
            return primitive.decrypt(data, aad);
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }
}
