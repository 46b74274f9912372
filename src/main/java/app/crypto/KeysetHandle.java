package app.crypto;

/**
 * A keyset as KeysetManager hands it out: the ItemList that it was built into.
 */
public final class KeysetHandle {
    public final ItemList keysetProto;

    private KeysetHandle(ItemList keyset) {
        this.keysetProto = keyset;
    }

    public static KeysetHandle fromKeyset(ItemList keyset) {
        return new KeysetHandle(keyset);
    }
}
