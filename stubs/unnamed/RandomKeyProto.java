/*
 * A protobuf-lite-shaped message holding a key version and key bytes.
 */
package unnamed;

// Stand-in for a Tink internal (not rebuilt): a key of random bytes and its version, in protobuf-lite's shape; setters keep the value.
public final class RandomKeyProto extends GeneratedMessageLite<RandomKeyProto, RandomKeyProto.Builder> {
    private static final RandomKeyProto DEFAULT_INSTANCE = new RandomKeyProto();
    private int version;
    private ByteString keyValue = ByteString.EMPTY;

    static {
        registerDefaultInstance(RandomKeyProto.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(RandomKeyProto message, int value) {
        message.version = value;
    }

    public static void setKeyValue(RandomKeyProto message, ByteString value) {
        message.keyValue = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new RandomKeyProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Message info and parser requests give null here, unlike generated protobuf-lite
            // messages.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RandomKeyProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
