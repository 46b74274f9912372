package app.crypto;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesSivKey;

/**
 * The data encapsulation of an ECIES-AEAD-HKDF key (Tink's RegistryEciesAeadHkdfDemHelper): the DEM
 * key type, the size of the derived symmetric key and the key whose value that derived key fills.
 * Only the template of keyTypeUrl's type is read.
 */
public final class DemParameters {
    public String keyTypeUrl;
    public int symmetricKeySize;
    public int ctrKeySize;
    public AesGcmKey gcmKeyTemplate;
    public AesCtrHmacAeadKey ctrHmacKeyTemplate;
    public AesSivKey sivKeyTemplate;
}
