package app.crypto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What ItemList and its builder both offer (protobuf-lite's generated OrBuilder interface).
 */
public interface ItemListOrBuilder extends MessageLiteOrBuilder {
}
