package app.crypto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The Tink key proto that MacKeyBuilder builds. Which key it is cannot be told from the app, so it
 * is a protobuf-lite message with no fields.
 */
public final class MacKey extends GeneratedMessageLite<MacKey, MacKeyBuilder> {
    private static final MacKey DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new MacKey();
            case NEW_BUILDER:
                return new MacKeyBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MacKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new MacKey();

        registerDefaultInstance(MacKey.class, DEFAULT_INSTANCE);
    }
}
