package unnamed;

// Stand-in for a Tink internal (not rebuilt): an AES-GCM key, in protobuf-lite's shape; setters keep the value.
public final class AesGcmKey extends GeneratedMessageLite<AesGcmKey, AesGcmKey.Builder> {
    private static final AesGcmKey DEFAULT_INSTANCE = new AesGcmKey();
    private int version;
    private ByteString keyValue = ByteString.EMPTY;

    static {
        registerDefaultInstance(AesGcmKey.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AesGcmKey parseFrom(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            // Generated protobuf-lite parseFrom throws the checked InvalidProtocolBufferException;
            // this stub rethrows it as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    public static void setVersion(AesGcmKey message, int value) {
        message.version = value;
    }

    public static void setKeyValue(AesGcmKey message, ByteString value) {
        message.keyValue = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesGcmKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // GET_PARSER and the rest get null here; generated code answers them.
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AesGcmKey, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
