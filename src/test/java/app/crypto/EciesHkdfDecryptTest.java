package app.crypto;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridEncrypt;
import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.util.Bytes;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.junit.Test;

public class EciesHkdfDecryptTest {
    @Test
    public void decryptsTinksHybridCiphertextAndRefusesAChangedOne() throws Exception {
        AeadConfig.register();
        KeyPair pair = EllipticCurves.generateKeyPair(EllipticCurves.CurveType.NIST_P256);
        byte[] salt = {1, 2, 3, 4};
        byte[] contextInfo = "context".getBytes(UTF_8);
        EciesParameters parameters = EciesParameters.builder()
                .setCurveType(EciesParameters.CurveType.NIST_P256)
                .setHashType(EciesParameters.HashType.SHA256)
                .setNistCurvePointFormat(EciesParameters.PointFormat.UNCOMPRESSED)
                .setDemParameters(AesGcmParameters.builder().setKeySizeBytes(16).setIvSizeBytes(12)
                        .setTagSizeBytes(16).setVariant(AesGcmParameters.Variant.NO_PREFIX).build())
                .setVariant(EciesParameters.Variant.NO_PREFIX)
                .setSalt(Bytes.copyFrom(salt))
                .build();
        byte[] ciphertext = EciesAeadHkdfHybridEncrypt.create(EciesPublicKey.createForNistCurve(
                parameters, ((ECPublicKey) pair.getPublic()).getW(), null))
                .encrypt("score 120/3".getBytes(UTF_8), contextInfo);

        DemParameters dem = new DemParameters();
        dem.keyTypeUrl = AeadConfig.AES_GCM_TYPE_URL;
        dem.symmetricKeySize = 16;
        dem.gcmKeyTemplate = AesGcmKey.getDefaultInstance();
        EciesHkdfDecrypt decrypt =
                new EciesHkdfDecrypt((ECPrivateKey) pair.getPrivate(), salt, "HmacSha256", 1, dem);

        assertArrayEquals("score 120/3".getBytes(UTF_8), decrypt.decrypt(ciphertext, contextInfo));
        ciphertext[ciphertext.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> decrypt.decrypt(ciphertext, contextInfo));
    }
}
