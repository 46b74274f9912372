package app.crypto;

import static org.junit.Assert.assertEquals;

import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AeadKeyTemplates;
import com.google.crypto.tink.proto.Keyset;
import com.google.protobuf.ExtensionRegistryLite;

import org.junit.Test;

public class KeysetManagerTest {
    @Test
    public void addsAKeyMakesItPrimaryAndReadsTheKeysetBack() throws Exception {
        AeadConfig.register();
        KeysetManager manager =
                KeysetManager.fromKeysetHandle(KeysetHandle.fromKeyset(ItemList.getDefaultInstance()));
        int keyId = manager.addKey(AeadKeyTemplates.AES128_GCM);
        manager.setPrimary(keyId);

        ItemList keyset =
                KeysetManager.fromKeysetHandle(manager.getKeysetHandle()).getKeysetHandle().keysetProto;
        assertEquals(keyId, keyset.getCount());
        assertEquals(keyId, keyset.getItem(0).getKeyId());
        // The wire form is Tink's Keyset.
        byte[] bytes = keyset.toByteArray();
        assertEquals(keyId, Keyset.parseFrom(bytes).getPrimaryKeyId());
        assertEquals(keyset, ItemList.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()));
    }
}
