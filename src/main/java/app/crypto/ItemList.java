/*
 * Message type holding a repeated Item list and an int count, with one default instance registered
 * when the class loads. items starts as a shared immutable empty list and is swapped for a mutable
 * copy on the first add. Builders, parsing and field metadata all go through the default instance
 * and dynamicMethod.
 */
package app.crypto;

import java.util.List;
import java.util.Objects;

public final class ItemList extends BaseMessage<ItemList, ItemListBuilder>
        implements ItemListOrBuilder {
    private static final ItemList DEFAULT_INSTANCE;

    /**
     * Shared empty list; addItem must replace it before adding anything.
     */
    private AuthCredential<Item> items = (AuthCredential<Item>) (AuthCredential) EmptyLists.EMPTY_LIST;
    private int count;

    /**
     * Adds the given value to the {@code Item} field.
     */
    public static void addItem(ItemList instance, Item value) {
        // A null item is rejected before any copying. An immutable list is copied with room for 10
        // when empty, or double its size otherwise, so 10 items give capacity 20.
        Objects.requireNonNull(value);
        AuthCredential<Item> credential = instance.items;
        if (!credential.isMutable()) {
            int size = credential.size();
            int newCapacity = size == 0 ? 10 : (size + size);
            instance.items = credential.mutableCopyWithCapacity(newCapacity);
        }
        instance.items.add(value);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Dispatches on methodToInvoke minus one. Code 1 returns the byte 1. Code 3 returns field
        // metadata naming Item as the list element class. Codes 4, 5 and 6 return a new message, a
        // new builder and the default instance. Code 2 and any other code return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        Item.class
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
        // Builders come from the default instance, so the static block must run first.
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws TokenCredential {
        return BaseMessage.parseFromInternal(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        // The default instance must exist and be registered before newBuilder, getDefaultInstance
        // or parseFrom are used.
        DEFAULT_INSTANCE = new ItemList();

        registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    /**
     * Writes the field directly on the given instance with no builder copy step.
     */
    public static void setCount(ItemList self, int value) {
        self.count = value;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final int getCount() {
        return count;
    }

    public final Item getItem(int index) {
        return items.get(index);
    }

    public final List<Item> getItemsList() {
        // Returns the stored list itself, not a copy.
        return items;
    }
}
