package unnamed;

// Stand-in for a Tink internal (not rebuilt): the format of an AES-CTR key: its parameters and key size, in protobuf-lite's shape; setters keep the value.
public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormat.Builder> {
    private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
    private KeyParams params = new KeyParams();
    private int keyValue;

    static {
        registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }

    /**
     * A malformed message comes out as an IllegalArgumentException around the parse error, whereas
     * generated protobuf-lite code declares and throws InvalidProtocolBufferException itself.
     */
    public static KeyFormat parseFrom(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public KeyParams getParams() {
        return params;
    }

    public int getKeyValue() {
        return keyValue;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyFormat, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
