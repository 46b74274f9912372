package app.crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;

/**
 * The DEM primitive of an ECIES key (Tink's AeadOrDaead): an Aead, or else a DeterministicAead.
 */
public final class EitherPrimitive<T> {
    public final Aead primary;
    public final DeterministicAead secondary;

    public EitherPrimitive(Aead aead) {
        this.primary = aead;
        this.secondary = null;
    }

    public EitherPrimitive(DeterministicAead deterministicAead) {
        this.primary = null;
        this.secondary = deterministicAead;
    }
}
