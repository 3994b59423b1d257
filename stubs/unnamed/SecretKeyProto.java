package unnamed;

// Stand-in for a Tink internal (not rebuilt): a 32-byte symmetric key, in protobuf-lite's shape; setters keep the value.
public final class SecretKeyProto extends GeneratedMessageLite<SecretKeyProto, SecretKeyProto.Builder> {
    private static final SecretKeyProto DEFAULT_INSTANCE = new SecretKeyProto();
    private int version;
    private ByteString keyValue = ByteString.EMPTY;

    static {
        registerDefaultInstance(SecretKeyProto.class, DEFAULT_INSTANCE);
    }

    public static void setVersion(SecretKeyProto message, int value) {
        message.version = value;
    }

    public static void setKeyValue(SecretKeyProto message, ByteString value) {
        message.keyValue = value;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new SecretKeyProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Message-info and parser requests give null here, while generated protobuf-lite code
            // returns them.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SecretKeyProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
