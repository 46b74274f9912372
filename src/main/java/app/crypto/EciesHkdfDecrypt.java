/*
 * Decrypts a hybrid ciphertext. It reads an elliptic-curve public key from the front of the
 * ciphertext and derives an ECDH shared secret with the recipient's private key. It then runs an
 * HKDF extract and expand over the encoded key followed by that secret to get a symmetric key.
 * That key goes into a GCM, CTR-HMAC or SIV key message, chosen by demParameters.keyTypeUrl, whose
 * primitive from PrimitiveRegistry decrypts the rest of the ciphertext with empty associated data.
 * The aad argument feeds only the HKDF info input.
 */
package app.crypto;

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
    /**
     * Shared zero-length array, used both as the first HKDF block and as the associated data
     * passed to the final decrypt.
     */
    public static final byte[] EMPTY = new byte[0];
    public final ECPrivateKey recipientKey;
    /**
     * Built from recipientKey in the constructor; decrypt reads its curve parameters and private
     * key back through value, casting to ECPrivateKey.
     */
    public final ValueHolder keyWrapper;
    /**
     * A null or empty salt is replaced in decrypt by digest-size zero bytes.
     */
    public final byte[] salt;
    public final String hmacAlgorithm;
    public final int pointFormat;
    public final DemParameters demParameters;

    /**
     * Stores every argument as given, with no validation or copying.
     */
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
        // Bytes needed for one field element: the bit length of modulus minus one, rounded up to
        // whole bytes; a 256-bit modulus gives (256 + 7) / 8 = 32.
        int coordinateSize = (EciesHkdfJceUtil.getModulus(recipientKey.getParams().getCurve())
                .subtract(one).bitLength() + 7) / 8;
        // Point format 1 is uncompressed, 3 is x and y without a prefix, any other is compressed.
        int formatIndex = pointFormat - 1;
        int encodingSize;
        // With a 32-byte coordinate, format 1 takes 65 bytes, format 3 takes 64 and any other
        // format takes 33.
        if (formatIndex != 0) {
            if (formatIndex == 2) {
                encodingSize = coordinateSize + coordinateSize;
            } else {
                encodingSize = coordinateSize + 1;
            }
        } else {
            encodingSize = coordinateSize + coordinateSize + 1;
        }
        // Without this check, the second copyOfRange would throw IllegalArgumentException instead
        // of a GeneralSecurityException.
        if (ciphertext.length < encodingSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // The encoded point is kept as sent, because it is the first part of the HKDF input at the
        // ikm step; ciphertext is then cut down to the symmetric payload.
        byte[] ephemeralKeyValue = Arrays.copyOfRange(ciphertext, 0, encodingSize);
        ciphertext = Arrays.copyOfRange(ciphertext, encodingSize, ciphertext.length);
        ECParameterSpec params = ((ECPrivateKey) keyWrapper.value).getParams();
        EllipticCurve curve = params.getCurve();
        int fieldSize = (EciesHkdfJceUtil.getModulus(curve).subtract(one).bitLength() + 7) / 8;
        ECPoint ephemeralPoint;
        if (formatIndex != 0) {
            if (formatIndex != 2) {
                BigInteger modulus = EciesHkdfJceUtil.getModulus(curve);
                // Compressed form is a prefix byte then x. The prefix picks the lsb flag for getY:
                // 2 gives false, 3 gives true, and any other prefix is rejected.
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
                // x must lie in [0, modulus) before y is recovered from it.
                if (x.signum() == -1 || x.compareTo(modulus) >= 0) {
                    throw new GeneralSecurityException("x is out of range");
                }
                BigInteger y = EciesHkdfJceUtil.getY(x, lsb, curve);
                ephemeralPoint = new ECPoint(x, y);
            } else {
                // Raw x then y with no prefix byte; the built point is checked against the curve.
                if (ephemeralKeyValue.length != fieldSize + fieldSize) {
                    throw new GeneralSecurityException("invalid point size");
                }
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(ephemeralKeyValue, 0, fieldSize));
                BigInteger y = new BigInteger(1,
                        Arrays.copyOfRange(ephemeralKeyValue, fieldSize, ephemeralKeyValue.length));
                ephemeralPoint = new ECPoint(x, y);
                EciesHkdfJceUtil.checkPointOnCurve(ephemeralPoint, curve);
            }
        } else {
            // Uncompressed form is the byte 4, then x, then y; with a 32-byte field y starts at
            // index 33.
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
            EciesHkdfJceUtil.checkPointOnCurve(ephemeralPoint, curve);
        }
        // Turns the parsed point into an ECPublicKey with the recipient's curve parameters so the
        // key agreement can use it.
        ECPublicKeySpec ephemeralSpec = new ECPublicKeySpec(ephemeralPoint, params);
        EngineFactory keyFactory = EngineFactory.KEY_FACTORY;
        ECPublicKey ephemeralKey =
                (ECPublicKey) ((KeyFactory) keyFactory.create("")).generatePublic(ephemeralSpec);
        ECPrivateKey privateKey = (ECPrivateKey) keyWrapper.value;
        try {
            ECParameterSpec publicParams = ephemeralKey.getParams();
            ECParameterSpec privateParams = privateKey.getParams();
            // Curve, generator, order and cofactor must all match the private key's, or the key is
            // rejected. Library exceptions from these getters surface as GeneralSecurityException.
            if (!publicParams.getCurve().equals(privateParams.getCurve())
                    || !publicParams.getGenerator().equals(privateParams.getGenerator())
                    || !publicParams.getOrder().equals(privateParams.getOrder())
                    || publicParams.getCofactor() != privateParams.getCofactor()) {
                throw new GeneralSecurityException("invalid public key spec");
            }
        } catch (IllegalArgumentException | NullPointerException ex) {
            throw new GeneralSecurityException(ex.toString());
        }
        // The point is checked on the private key's curve again and rebuilt with that key's
        // parameters before the agreement.
        ECPoint publicPoint = ephemeralKey.getW();
        EciesHkdfJceUtil.checkPointOnCurve(publicPoint, privateKey.getParams().getCurve());
        ECPublicKeySpec publicSpec = new ECPublicKeySpec(publicPoint, privateKey.getParams());
        PublicKey publicKey = ((KeyFactory) keyFactory.create("")).generatePublic(publicSpec);
        KeyAgreement agreement = EngineFactory.KEY_AGREEMENT.create("");
        agreement.init(privateKey);
        byte[] sharedSecret;
        try {
            // A single last phase; generateSecret returns the shared x coordinate as raw bytes.
            agreement.doPhase(publicKey, true);
            sharedSecret = agreement.generateSecret();
            EllipticCurve privateCurve = privateKey.getParams().getCurve();
            BigInteger secretValue = new BigInteger(1, sharedSecret);
            // The secret, read as an unsigned number, must be below the field modulus.
            if (secretValue.signum() == -1
                    || secretValue.compareTo(EciesHkdfJceUtil.getModulus(privateCurve)) >= 0) {
                throw new GeneralSecurityException("shared secret is out of range");
            }
            // Rejects a shared secret that is not the x coordinate of a point on the curve.
            EciesHkdfJceUtil.getY(secretValue, true, privateCurve);
        } catch (IllegalStateException ex) {
            throw new GeneralSecurityException(ex.toString());
        }
        // HKDF input keying material is the encoded point followed by the shared secret; swapping
        // the order gives a different key.
        byte[] ikm = ByteUtil.concat(ephemeralKeyValue, sharedSecret);
        Mac mac = EngineFactory.MAC.create(hmacAlgorithm);
        int digestSize = mac.getMacLength();
        // HKDF expand can emit at most 255 blocks; with a 32-byte MAC that is 8160 bytes, which
        // also keeps the single-byte counter below from wrapping.
        if (demParameters.symmetricKeySize > digestSize * 255) {
            throw new GeneralSecurityException("size too large");
        }
        // Extract step: a missing salt becomes digestSize zero bytes, so the MAC always has a key.
        SecretKeySpec prk = (salt == null
                || salt.length == 0) ? new SecretKeySpec(new byte[digestSize], hmacAlgorithm)
                : new SecretKeySpec(salt, hmacAlgorithm);
        mac.init(prk);
        // The extract output keys the MAC for every expand block.
        byte[] pseudoRandomKey = mac.doFinal(ikm);
        byte[] symmetricKey = new byte[demParameters.symmetricKeySize];
        mac.init(new SecretKeySpec(pseudoRandomKey, hmacAlgorithm));
        // HKDF expand step; the context info is the info input.
        byte[] ctr = EMPTY;
        // Each block is MAC(previous block, info, counter), with counter starting at 1. For a
        // 36-byte key and a 32-byte MAC, block 1 fills bytes 0 to 31, then block 2 gives its first
        // 4 bytes and the loop stops.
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
        // GCM: the template is merged into a fresh builder, and the whole derived key becomes its
        // key value.
        if (demParameters.keyTypeUrl.equals(AeadKeyTypes.GCM_TYPE_URL)) {
            MessageBuilder keyBuilder = GcmKeyProto.newBuilder();
            keyBuilder.mergeFrom(demParameters.gcmKeyTemplate);
            ImmutableByteArray keyValue =
                    ImmutableByteArray.copyFrom(symmetricKey, 0, demParameters.symmetricKeySize);
            // A built builder copies its message before it is changed.
            if (keyBuilder.isBuilt) {
                keyBuilder.copyInstance();
                keyBuilder.isBuilt = false;
            }
            GcmKeyProto.setKeyValue((GcmKeyProto) keyBuilder.instance, keyValue);
            GcmKeyProto gcmKey = (GcmKeyProto) keyBuilder.build();
            either = new EitherPrimitive<>(
                    PrimitiveRegistry.getPrimitive(demParameters.keyTypeUrl, gcmKey, AeadCipher.class));
        } else if (demParameters.keyTypeUrl.equals(AeadKeyTypes.CTR_HMAC_TYPE_URL)) {
            // CTR-HMAC splits the derived key: the first ctrKeySize bytes are the CTR key, and the
            // rest up to symmetricKeySize are the HMAC key; 16 and 48 give 16 and 32 bytes.
            byte[] ctrKeyValue = Arrays.copyOfRange(symmetricKey, 0, demParameters.ctrKeySize);
            byte[] hmacKeyValue = Arrays.copyOfRange(symmetricKey, demParameters.ctrKeySize,
                    demParameters.symmetricKeySize);
            MessageBuilder ctrBuilder = CtrKeyProto.newBuilder();
            ctrBuilder.mergeFrom(demParameters.ctrHmacKeyTemplate.getCtrKey());
            ImmutableByteArray ctrValue = ImmutableByteArray.copyFrom(ctrKeyValue);
            if (ctrBuilder.isBuilt) {
                ctrBuilder.copyInstance();
                ctrBuilder.isBuilt = false;
            }
            CtrKeyProto.setKeyValue((CtrKeyProto) ctrBuilder.instance, ctrValue);
            CtrKeyProto ctrKey = (CtrKeyProto) ctrBuilder.build();
            MessageBuilder hmacBuilder = HmacKeyProto.newBuilder();
            hmacBuilder.mergeFrom(demParameters.ctrHmacKeyTemplate.getHmacKey());
            ImmutableByteArray hmacValue = ImmutableByteArray.copyFrom(hmacKeyValue);
            if (hmacBuilder.isBuilt) {
                hmacBuilder.copyInstance();
                hmacBuilder.isBuilt = false;
            }
            HmacKeyProto.setKeyValue((HmacKeyProto) hmacBuilder.instance, hmacValue);
            HmacKeyProto hmacKey = (HmacKeyProto) hmacBuilder.build();
            // The outer key takes its version from the template and then the two inner keys built
            // above; each setter is preceded by the copy check.
            MessageBuilder aeadBuilder = CtrHmacKeyProto.newBuilder();
            int version = demParameters.ctrHmacKeyTemplate.getVersion();
            if (aeadBuilder.isBuilt) {
                aeadBuilder.copyInstance();
                aeadBuilder.isBuilt = false;
            }
            CtrHmacKeyProto.setVersion((CtrHmacKeyProto) aeadBuilder.instance, version);
            if (aeadBuilder.isBuilt) {
                aeadBuilder.copyInstance();
                aeadBuilder.isBuilt = false;
            }
            CtrHmacKeyProto.setCtrKey((CtrHmacKeyProto) aeadBuilder.instance, ctrKey);
            if (aeadBuilder.isBuilt) {
                aeadBuilder.copyInstance();
                aeadBuilder.isBuilt = false;
            }
            CtrHmacKeyProto.setHmacKey((CtrHmacKeyProto) aeadBuilder.instance, hmacKey);
            CtrHmacKeyProto ctrHmacKey = (CtrHmacKeyProto) aeadBuilder.build();
            either = new EitherPrimitive<>(
                    PrimitiveRegistry.getPrimitive(demParameters.keyTypeUrl, ctrHmacKey, AeadCipher.class));
        } else {
            // Any key type other than GCM, CTR-HMAC or SIV is rejected.
            if (!demParameters.keyTypeUrl.equals(DeterministicAeadKeyTypes.SIV_TYPE_URL)) {
                throw new GeneralSecurityException("unknown DEM key type");
            }
            MessageBuilder keyBuilder = SivKeyProto.newBuilder();
            keyBuilder.mergeFrom(demParameters.sivKeyTemplate);
            ImmutableByteArray keyValue =
                    ImmutableByteArray.copyFrom(symmetricKey, 0, demParameters.symmetricKeySize);
            if (keyBuilder.isBuilt) {
                keyBuilder.copyInstance();
                keyBuilder.isBuilt = false;
            }
            SivKeyProto.setKeyValue((SivKeyProto) keyBuilder.instance, keyValue);
            SivKeyProto sivKey = (SivKeyProto) keyBuilder.build();
            either = new EitherPrimitive<>(
                    PrimitiveRegistry.getPrimitive(demParameters.keyTypeUrl, sivKey, DeterministicCipher.class));
        }
        // A non-null primary is used as an AeadCipher; otherwise secondary is used as the
        // DeterministicCipher. Both get empty associated data.
        if (either.primary != null) {
            return ((AeadCipher) either.primary).decrypt(ciphertext, EMPTY);
        }
        return ((DeterministicCipher) either.secondary).decryptDeterministically(ciphertext, EMPTY);
    }
}
