package unnamed;

// Stand-in for a Tink internal (not rebuilt): a key holding its format and version, in protobuf-lite's shape; setters keep the value.
public final class EncryptionKey extends GeneratedMessageLite<EncryptionKey, EncryptionKey.Builder> {
    private static final EncryptionKey DEFAULT_INSTANCE = new EncryptionKey();
    private int version;
    private KeyFormatProto keyFormat;

    static {
        registerDefaultInstance(EncryptionKey.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(EncryptionKey message, int value) {
        message.version = value;
    }

    public static void setKeyFormat(EncryptionKey message, KeyFormatProto value) {
        message.keyFormat = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EncryptionKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Other operations give null here, while protobuf-lite generated messages return
            // message info, a parser or an initialized flag for them.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EncryptionKey, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
