package unnamed;

// Stand-in for a Tink internal (not rebuilt): an AES-CTR key, in protobuf-lite's shape; setters keep the value.
public final class Key extends GeneratedMessageLite<Key, Key.Builder> {
    private static final Key DEFAULT_INSTANCE = new Key();
    private int version;
    private KeyParams params;
    private ByteString keyValue = ByteString.EMPTY;

    static {
        registerDefaultInstance(Key.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(Key message, int value) {
        message.version = value;
    }

    public static void setParams(Key message, KeyParams value) {
        message.params = value;
    }

    public static void setKeyValue(Key message, ByteString value) {
        message.keyValue = value;
    }

    /**
     * Only these three requests get an answer here; generated protobuf-lite code also returns a
     * parser and builds the message info, which this stub leaves as null.
     */
    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new Key();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Key, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
