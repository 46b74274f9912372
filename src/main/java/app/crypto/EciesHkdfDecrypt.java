package app.crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.internal.EllipticCurvesUtil;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.subtle.Bytes;
import com.google.crypto.tink.subtle.EllipticCurves;
import com.google.crypto.tink.subtle.EngineFactory;
import com.google.protobuf.ByteString;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EciesHkdfDecrypt implements HybridDecrypt {
    public static final byte[] EMPTY = new byte[0];
    public final ECPrivateKey recipientKey;
    public final ValueHolder keyWrapper;
    public final byte[] salt;
    public final String hmacAlgorithm;
    public final int pointFormat;
    public final DemParameters demParameters;

    public EciesHkdfDecrypt(
            ECPrivateKey recipientKey, byte[] hkdfSalt, String hmacAlgo,
            int ptFormat, DemParameters demParams)
            throws GeneralSecurityException {
        this.recipientKey = recipientKey;
        this.keyWrapper = new ValueHolder(recipientKey);
        this.salt = hkdfSalt;
        this.hmacAlgorithm = hmacAlgo;
        this.pointFormat = ptFormat;
        this.demParameters = demParams;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] aad) throws GeneralSecurityException {
        BigInteger one = BigInteger.ONE;
        int coordinateSize = (EllipticCurves.getModulus(recipientKey.getParams().getCurve())
                .subtract(one).bitLength() + 7) / 8;
        // Point format 1 is uncompressed, 3 is x and y without a prefix, any other is compressed.
        int formatIndex = pointFormat - 1;
        int encodingSize;
        if (formatIndex != 0) {
            if (formatIndex == 2) {
                encodingSize = coordinateSize + coordinateSize;
            } else {
                encodingSize = coordinateSize + 1;
            }
        } else {
            encodingSize = coordinateSize + coordinateSize + 1;
        }
        if (ciphertext.length < encodingSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] ephemeralKeyValue = Arrays.copyOfRange(ciphertext, 0, encodingSize);
        ciphertext = Arrays.copyOfRange(ciphertext, encodingSize, ciphertext.length);
        ECParameterSpec params = ((ECPrivateKey) keyWrapper.value).getParams();
        EllipticCurve curve = params.getCurve();
        int fieldSize = (EllipticCurves.getModulus(curve).subtract(one).bitLength() + 7) / 8;
        ECPoint ephemeralPoint;
        if (formatIndex != 0) {
            if (formatIndex != 2) {
                BigInteger modulus = EllipticCurves.getModulus(curve);
                if (ephemeralKeyValue.length != fieldSize + 1) {
                    throw new GeneralSecurityException("compressed point has wrong length");
                }
                byte prefix = ephemeralKeyValue[0];
                boolean lsb;
                if (prefix == 2) {
                    lsb = false;
                } else {
                    if (prefix != 3) {
                        throw new GeneralSecurityException("invalid format");
                    }
                    lsb = true;
                }
                BigInteger x = new BigInteger(1,
                        Arrays.copyOfRange(ephemeralKeyValue, 1, ephemeralKeyValue.length));
                if (x.signum() == -1 || x.compareTo(modulus) >= 0) {
                    throw new GeneralSecurityException("x is out of range");
                }
                BigInteger y = EllipticCurves.getY(x, lsb, curve);
                ephemeralPoint = new ECPoint(x, y);
            } else {
                if (ephemeralKeyValue.length != fieldSize + fieldSize) {
                    throw new GeneralSecurityException("invalid point size");
                }
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(ephemeralKeyValue, 0, fieldSize));
                BigInteger y = new BigInteger(1,
                        Arrays.copyOfRange(ephemeralKeyValue, fieldSize, ephemeralKeyValue.length));
                ephemeralPoint = new ECPoint(x, y);
                EllipticCurvesUtil.checkPointOnCurve(ephemeralPoint, curve);
            }
        } else {
            if (ephemeralKeyValue.length != fieldSize + fieldSize + 1) {
                throw new GeneralSecurityException("invalid point size");
            }
            if (ephemeralKeyValue[0] != 4) {
                throw new GeneralSecurityException("invalid point format");
            }
            int yStart = fieldSize + 1;
            BigInteger x = new BigInteger(1, Arrays.copyOfRange(ephemeralKeyValue, 1, yStart));
            BigInteger y = new BigInteger(1,
                    Arrays.copyOfRange(ephemeralKeyValue, yStart, ephemeralKeyValue.length));
            ephemeralPoint = new ECPoint(x, y);
            EllipticCurvesUtil.checkPointOnCurve(ephemeralPoint, curve);
        }
        ECPublicKeySpec ephemeralSpec = new ECPublicKeySpec(ephemeralPoint, params);
        EngineFactory keyFactory = EngineFactory.KEY_FACTORY;
        ECPublicKey ephemeralKey =
                (ECPublicKey) ((KeyFactory) keyFactory.getInstance("EC")).generatePublic(ephemeralSpec);
        ECPrivateKey privateKey = (ECPrivateKey) keyWrapper.value;
        try {
            ECParameterSpec publicParams = ephemeralKey.getParams();
            ECParameterSpec privateParams = privateKey.getParams();
            if (!publicParams.getCurve().equals(privateParams.getCurve())
                    || !publicParams.getGenerator().equals(privateParams.getGenerator())
                    || !publicParams.getOrder().equals(privateParams.getOrder())
                    || publicParams.getCofactor() != privateParams.getCofactor()) {
                throw new GeneralSecurityException("invalid public key spec");
            }
        } catch (IllegalArgumentException | NullPointerException ex) {
            throw new GeneralSecurityException(ex.toString());
        }
        ECPoint publicPoint = ephemeralKey.getW();
        EllipticCurvesUtil.checkPointOnCurve(publicPoint, privateKey.getParams().getCurve());
        ECPublicKeySpec publicSpec = new ECPublicKeySpec(publicPoint, privateKey.getParams());
        PublicKey publicKey = ((KeyFactory) keyFactory.getInstance("EC")).generatePublic(publicSpec);
        KeyAgreement agreement = EngineFactory.KEY_AGREEMENT.getInstance("ECDH");
        agreement.init(privateKey);
        byte[] sharedSecret;
        try {
            agreement.doPhase(publicKey, true);
            sharedSecret = agreement.generateSecret();
            EllipticCurve privateCurve = privateKey.getParams().getCurve();
            BigInteger secretValue = new BigInteger(1, sharedSecret);
            if (secretValue.signum() == -1
                    || secretValue.compareTo(EllipticCurves.getModulus(privateCurve)) >= 0) {
                throw new GeneralSecurityException("shared secret is out of range");
            }
            // Rejects a shared secret that is not the x coordinate of a point on the curve.
            EllipticCurves.getY(secretValue, true, privateCurve);
        } catch (IllegalStateException ex) {
            throw new GeneralSecurityException(ex.toString());
        }
        byte[] ikm = Bytes.concat(ephemeralKeyValue, sharedSecret);
        Mac mac = EngineFactory.MAC.getInstance(hmacAlgorithm);
        int digestSize = mac.getMacLength();
        if (demParameters.symmetricKeySize > digestSize * 255) {
            throw new GeneralSecurityException("size too large");
        }
        SecretKeySpec prk = (salt == null
                || salt.length == 0) ? new SecretKeySpec(new byte[digestSize], hmacAlgorithm)
                : new SecretKeySpec(salt, hmacAlgorithm);
        mac.init(prk);
        byte[] pseudoRandomKey = mac.doFinal(ikm);
        byte[] symmetricKey = new byte[demParameters.symmetricKeySize];
        mac.init(new SecretKeySpec(pseudoRandomKey, hmacAlgorithm));
        // HKDF expand step; the context info is the info input.
        byte[] ctr = EMPTY;
        int pos = 0;
        int i = 1;
        while (true) {
            mac.update(ctr);
            mac.update(aad);
            mac.update((byte) i);
            ctr = mac.doFinal();
            if (pos + ctr.length >= symmetricKey.length) {
                System.arraycopy(
                        ctr,
                        0,
                        symmetricKey,
                        pos,
                        symmetricKey.length - pos);
                break;
            }
            System.arraycopy(ctr, 0, symmetricKey, pos, ctr.length);
            pos += ctr.length;
            i++;
        }
        if (symmetricKey.length != demParameters.symmetricKeySize) {
            throw new GeneralSecurityException("Symmetric key has incorrect length");
        }
        EitherPrimitive either;
        if (demParameters.keyTypeUrl.equals(AeadConfig.AES_GCM_TYPE_URL)) {
            AesGcmKey.Builder keyBuilder = AesGcmKey.newBuilder();
            keyBuilder.mergeFrom(demParameters.gcmKeyTemplate);
            ByteString keyValue =
                    ByteString.copyFrom(symmetricKey, 0, demParameters.symmetricKeySize);
            // A built builder copies its message before it is changed.
            keyBuilder.setKeyValue(keyValue);
            AesGcmKey gcmKey = (AesGcmKey) keyBuilder.build();
            either = new EitherPrimitive<>(
                    Registry.getPrimitive(demParameters.keyTypeUrl, gcmKey, Aead.class));
        } else if (demParameters.keyTypeUrl.equals(AeadConfig.AES_CTR_HMAC_AEAD_TYPE_URL)) {
            byte[] ctrKeyValue = Arrays.copyOfRange(symmetricKey, 0, demParameters.ctrKeySize);
            byte[] hmacKeyValue = Arrays.copyOfRange(symmetricKey, demParameters.ctrKeySize,
                    demParameters.symmetricKeySize);
            AesCtrKey.Builder ctrBuilder = AesCtrKey.newBuilder();
            ctrBuilder.mergeFrom(demParameters.ctrHmacKeyTemplate.getAesCtrKey());
            ByteString ctrValue = ByteString.copyFrom(ctrKeyValue);
            ctrBuilder.setKeyValue(ctrValue);
            AesCtrKey ctrKey = (AesCtrKey) ctrBuilder.build();
            HmacKey.Builder hmacBuilder = HmacKey.newBuilder();
            hmacBuilder.mergeFrom(demParameters.ctrHmacKeyTemplate.getHmacKey());
            ByteString hmacValue = ByteString.copyFrom(hmacKeyValue);
            hmacBuilder.setKeyValue(hmacValue);
            HmacKey hmacKey = (HmacKey) hmacBuilder.build();
            AesCtrHmacAeadKey.Builder aeadBuilder = AesCtrHmacAeadKey.newBuilder();
            int version = demParameters.ctrHmacKeyTemplate.getVersion();
            aeadBuilder.setVersion(version);
            aeadBuilder.setAesCtrKey(ctrKey);
            aeadBuilder.setHmacKey(hmacKey);
            AesCtrHmacAeadKey ctrHmacKey = (AesCtrHmacAeadKey) aeadBuilder.build();
            either = new EitherPrimitive<>(
                    Registry.getPrimitive(demParameters.keyTypeUrl, ctrHmacKey, Aead.class));
        } else {
            if (!demParameters.keyTypeUrl.equals(DeterministicAeadConfig.AES_SIV_TYPE_URL)) {
                throw new GeneralSecurityException("unknown DEM key type");
            }
            AesSivKey.Builder keyBuilder = AesSivKey.newBuilder();
            keyBuilder.mergeFrom(demParameters.sivKeyTemplate);
            ByteString keyValue =
                    ByteString.copyFrom(symmetricKey, 0, demParameters.symmetricKeySize);
            keyBuilder.setKeyValue(keyValue);
            AesSivKey sivKey = (AesSivKey) keyBuilder.build();
            either = new EitherPrimitive<>(
                    Registry.getPrimitive(demParameters.keyTypeUrl, sivKey, DeterministicAead.class));
        }
        if (either.primary != null) {
            return ((Aead) either.primary).decrypt(ciphertext, EMPTY);
        }
        return ((DeterministicAead) either.secondary).decryptDeterministically(ciphertext, EMPTY);
    }
}
