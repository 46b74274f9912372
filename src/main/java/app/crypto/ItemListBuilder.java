package app.crypto;

import com.google.crypto.tink.proto.Keyset;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

/**
 * The protobuf-lite builder of ItemList; each setter copies a built message before it writes.
 */
public final class ItemListBuilder extends GeneratedMessageLite.Builder<ItemList, ItemListBuilder> {

    /**
     * Starts from the default ItemList; the ParseErrors argument is ignored.
     */
    public ItemListBuilder(ParseErrors parseErrors) {
        super(ItemList.getDefaultInstance());
    }

    public final int getItemsCount() {
        return instance.getItemsCount();
    }

    public final Keyset.Key getItem(int index) {
        return instance.getItem(index);
    }

    public final List<Keyset.Key> getItemsList() {
        return Collections.unmodifiableList(instance.getItemsList());
    }

    public final ItemListBuilder addItem(Keyset.Key value) {
        copyOnWrite();
        ItemList.addItem(instance, value);
        return this;
    }

    public final ItemListBuilder setCount(int value) {
        copyOnWrite();
        ItemList.setCount(instance, value);
        return this;
    }
}
