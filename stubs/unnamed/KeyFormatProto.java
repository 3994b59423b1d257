package unnamed;

// Stand-in for a Tink internal (not rebuilt): the format of a key whose managers read no field of it, in protobuf-lite's shape; setters keep the value.
public final class KeyFormatProto extends GeneratedMessageLite<KeyFormatProto, KeyFormatProto.Builder> {
    private static final KeyFormatProto DEFAULT_INSTANCE = new KeyFormatProto();

    static {
        registerDefaultInstance(KeyFormatProto.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatProto parseFrom(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormatProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyFormatProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
