package unnamed;

// Stand-in for a Tink internal (not rebuilt): the format of a 32-byte symmetric key, under its shrunk member names, in protobuf-lite's shape; setters keep the value.
public final class mf3 extends GeneratedMessageLite<mf3, mf3.Builder> {
    private static final mf3 DEFAULT_INSTANCE = new mf3();

    static {
        registerDefaultInstance(mf3.class, DEFAULT_INSTANCE);
    }

    public static mf3 z(ByteString data, ExtensionRegistryLite registry) {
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
                return new mf3();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<mf3, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
