package app.crypto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The Tink key proto that HpkeKeyBuilder builds. Which key it is cannot be told from the app, so it
 * is a protobuf-lite message with no fields.
 */
public final class HpkeKey extends GeneratedMessageLite<HpkeKey, HpkeKeyBuilder> {
    private static final HpkeKey DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new HpkeKey();
            case NEW_BUILDER:
                return new HpkeKeyBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static HpkeKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new HpkeKey();

        registerDefaultInstance(HpkeKey.class, DEFAULT_INSTANCE);
    }
}
