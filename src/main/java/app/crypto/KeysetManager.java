package app.crypto;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.GeneratedMessageLite;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Iterator;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds a mutable keyset builder; every read and write of it locks on this instance.
 */
public final class KeysetManager {

    @GuardedBy("this")
    public final ItemListBuilder keyset;

    /**
     * The new manager edits the builder made from the handle's keyset; call getKeysetHandle to get
     * the edited result.
     */
    public static KeysetManager fromKeysetHandle(KeysetHandle handle) {
        ItemList base = (ItemList) handle.keysetProto;
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) base.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null, null);
        builder.mergeFrom(base);
        ItemListBuilder listBuilder = (ItemListBuilder) builder;
        return new KeysetManager(listBuilder);
    }

    @Deprecated
    public final int addKey(KeyTemplate key) throws GeneralSecurityException {
        // The inner lock is on the same monitor and is reentrant, so nesting it cannot deadlock.
        synchronized (this) {
            Keyset.Key item;
            synchronized (this) {
                KeyData data = Registry.newKeyData(key);
                OutputPrefixType prefix = key.getOutputPrefixType();
                item = createKey(data, prefix);
            }
            ItemListBuilder builder = keyset;
            builder.addItem(item);
            int keyId = item.getKeyId();
            // The id comes from nextKeyId, so no other key in the keyset has it.
            return keyId;
        }
    }

    /**
     * Only an ENABLED key can become primary; a key that is not enabled, or no matching id,
     * throws.
     */
    public final synchronized KeysetManager setPrimary(int keyId) throws GeneralSecurityException {
        int it = 0;
        while (it < keyset.getItemsCount()) {
            Keyset.Key item = keyset.getItem(it);
            if (item.getKeyId() == keyId) {
                if (item.getStatus().equals(KeyStatusType.ENABLED)) {
                    ItemListBuilder mutable = keyset;
                    mutable.setCount(keyId);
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

    /**
     * Draws random ids until one is not already used in the keyset.
     */
    public final int nextKeyId() {
        synchronized (this) {
            while (true) {
                int keyId = generateKeyId();
                synchronized (this) {
                    boolean found = false;
                    Iterator iter = Collections.unmodifiableList(keyset.getItemsList()).iterator();
                    while (iter.hasNext()) {
                        if (((Keyset.Key) iter.next()).getKeyId() == keyId) {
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
            // Big-endian assembly with the top byte masked to 0x7f keeps the result in 1 to
            // 2^31-1; bytes FF 00 00 01 give 0x7F000001.
            out = (buf[0] & 0x7f) << 24 | (buf[1] & 0xff) << 16 | (buf[2] & 0xff) << 8 | buf[3] & 0xff;
        }
        return out;
    }

    public final synchronized Keyset.Key createKey(KeyData data, OutputPrefixType prefix) throws GeneralSecurityException {
        // The id is drawn before the prefix check, and UNKNOWN_PREFIX is rejected. A new key
        // always starts ENABLED.
        int id = nextKeyId();
        if (prefix == OutputPrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        Keyset.Key.Builder builder = Keyset.Key.newBuilder();
        builder.setKeyData(data);
        builder.setKeyId(id);
        KeyStatusType enabled = KeyStatusType.ENABLED;
        builder.setStatus(enabled);
        builder.setOutputPrefixType(prefix);
        return (Keyset.Key) builder.build();
    }

    public KeysetManager(ItemListBuilder listBuilder) {
        keyset = listBuilder;
    }

    /**
     * Builds the current state of the builder into a new handle.
     */
    public final synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        return KeysetHandle.fromKeyset(keyset.build());
    }
}
