package app.crypto;

import com.google.crypto.tink.proto.Keyset;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.Objects;

public final class ItemList extends GeneratedMessageLite<ItemList, ItemListBuilder>
        implements ItemListOrBuilder {
    private static final ItemList DEFAULT_INSTANCE;

    private Internal.ProtobufList<Keyset.Key> items = emptyProtobufList();
    private int count;

    /**
     * Adds the given value to the {@code Item} field.
     */
    public static void addItem(ItemList instance, Keyset.Key value) {
        Objects.requireNonNull(value);
        Internal.ProtobufList<Keyset.Key> credential = instance.items;
        if (!credential.isModifiable()) {
            int size = credential.size();
            int newCapacity = size == 0 ? 10 : (size + size);
            instance.items = credential.mutableCopyWithCapacity(newCapacity);
        }
        instance.items.add(value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b", new Object[]{
                        "count",
                        "items",
                        Keyset.Key.class
                });
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new ItemList();

        registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    public static void setCount(ItemList self, int value) {
        self.count = value;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final int getCount() {
        return count;
    }

    public final Keyset.Key getItem(int index) {
        return items.get(index);
    }

    public final List<Keyset.Key> getItemsList() {
        return items;
    }
}
