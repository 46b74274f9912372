/*
 * Manages a keyset held in a mutable ItemListBuilder: it adds enabled keys with fresh random ids,
 * marks a key as primary and builds a KeysetHandle from the result. Every public instance method
 * synchronizes on the manager, and the nested synchronized blocks re-enter the same monitor.
 * Before each change to the builder's message, a set needsCopy flag triggers one copyOnWrite and
 * is then cleared. createKey gets its id from nextKeyId, which draws from generateKeyId until the
 * id is unused in the keyset.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Iterator;

import javax.annotation.concurrent.GuardedBy;

public final class KeysetManager {

    /**
     * The keyset being edited; the methods that read or change it synchronize on this manager.
     */
    @GuardedBy("this")
    public final ItemListBuilder keyset;

    /**
     * The builder comes from the base keyset's dynamicMethod(5, null, null) and is filled with
     * mergeFrom(base) before being wrapped.
     */
    public static KeysetManager fromKeysetHandle(KeysetHandle handle) {
        ItemList base = (ItemList) handle.keysetProto;
        ProtoBuilder builder = (ProtoBuilder) base.dynamicMethod(5, null, null);
        builder.mergeFrom(base);
        ItemListBuilder listBuilder = (ItemListBuilder) builder;
        return new KeysetManager(listBuilder);
    }

    @Deprecated
    public final int addKey(Key key) throws GeneralSecurityException {
        synchronized (this) {
            Item item;
            synchronized (this) {
                // Key data comes from KeyManagerRegistry and the prefix type from the key;
                // createKey rejects UNKNOWN_PREFIX with GeneralSecurityException.
                ProtoLiteKeyData data = KeyManagerRegistry.newKeyData(key);
                OutputPrefixType prefix = key.getOutputPrefixType();
                item = createKey(data, prefix);
            }
            ItemListBuilder builder = keyset;
            if (builder.needsCopy) {
                builder.copyOnWrite();
                builder.needsCopy = false;
            }
            // The new item is appended only after the copy check; the id returned is the one
            // createKey chose.
            ItemList.addItem((ItemList) builder.message, item);
            int keyId = item.getKeyId();
            return keyId;
        }
    }

    public final synchronized KeysetManager setPrimary(int keyId) throws GeneralSecurityException {
        int it = 0;
        // Linear scan for keyId; the first matching item decides the outcome, so a match that is
        // not ENABLED throws without looking further.
        while (it < keyset.message.getItemsCount()) {
            Item item = keyset.message.getItem(it);
            if (item.getKeyId() == keyId) {
                if (item.getStatus().equals(KeyStatus.ENABLED)) {
                    ItemListBuilder mutable = keyset;
                    if (mutable.needsCopy) {
                        mutable.copyOnWrite();
                        mutable.needsCopy = false;
                    }
                    // Only an ENABLED key reaches this point; its id is stored through
                    // ItemList.setCount.
                    ItemList.setCount((ItemList) mutable.message, keyId);
                    return this;
                }
                StringBuilder sb = new StringBuilder(63);
                sb.append("cannot set key as primary because it's not enabled: ");
                sb.append(keyId);
                throw new GeneralSecurityException(sb.toString());
            }
            it++;
        }
        StringBuilder sb6 = new StringBuilder(26);
        sb6.append("key not found: ");
        sb6.append(keyId);
        throw new GeneralSecurityException(sb6.toString());
    }

    public final int nextKeyId() {
        synchronized (this) {
            while (true) {
                // Retries until the drawn id matches no existing item; ids range from 1 to 2^31 -
                // 1.
                int keyId = generateKeyId();
                synchronized (this) {
                    boolean found = false;
                    Iterator iter = Collections.unmodifiableList(((ItemList) keyset.message).getItemsList()).iterator();
                    while (iter.hasNext()) {
                        if (((Item) iter.next()).getKeyId() == keyId) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        return keyId;
                    }
                }
            }
        }
    }

    // Random non-zero id with the sign bit cleared.
    public static int generateKeyId() {
        SecureRandom random = new SecureRandom();
        byte[] buf = new byte[4];
        int out = 0;
        while (out == 0) {
            random.nextBytes(buf);
            // Example: bytes 0xFF, 0x00, 0x00, 0x01 give 0x7F000001 = 2130706433, since the 0x7f
            // mask drops the first byte's top bit; a result of 0 loops for another draw.
            out = (buf[0] & 0x7f) << 24 | (buf[1] & 0xff) << 16 | (buf[2] & 0xff) << 8 | buf[3] & 0xff;
        }
        return out;
    }

    public final synchronized Item createKey(ProtoLiteKeyData data, OutputPrefixType prefix) throws GeneralSecurityException {
        // The id is drawn before the prefix check, so a rejected call still uses a random draw but
        // adds nothing to the keyset.
        int id = nextKeyId();
        if (prefix == OutputPrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        // Each setter is preceded by the copy check; the built item carries the given data, the
        // fresh id, ENABLED status and the given prefix type.
        ProtoBuilder builder = Item.newBuilder();
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        Item.setKeyData((Item) builder.message, data);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        Item.setKeyId((Item) builder.message, id);
        KeyStatus enabled = KeyStatus.ENABLED;
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        Item.setStatus((Item) builder.message, enabled);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        Item.setOutputPrefixType((Item) builder.message, prefix);
        return (Item) builder.build();
    }

    public KeysetManager(ItemListBuilder listBuilder) {
        keyset = listBuilder;
    }

    public final synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        // Builds the current keyset and hands it to KeysetHandle.fromKeyset, which may throw
        // GeneralSecurityException.
        return KeysetHandle.fromKeyset(keyset.build());
    }
}
