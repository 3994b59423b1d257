package unnamed;

// Stand-in for a Tink internal (not rebuilt): the format of an AES-GCM key, in protobuf-lite's shape; setters keep the value.
public final class AesGcmKeyFormatProto extends GeneratedMessageLite<AesGcmKeyFormatProto, AesGcmKeyFormatProto.Builder> {
    private static final AesGcmKeyFormatProto DEFAULT_INSTANCE = new AesGcmKeyFormatProto();
    private int keySize;

    static {
        registerDefaultInstance(AesGcmKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    public int keySize() {
        return keySize;
    }

    public static AesGcmKeyFormatProto parse(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            // Generated code throws the checked InvalidProtocolBufferException; this stub wraps it
            // unchecked.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesGcmKeyFormatProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // GET_PARSER and similar requests get null here.
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AesGcmKeyFormatProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
