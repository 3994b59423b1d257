package unnamed;

// Stand-in for a Tink internal (not rebuilt): an AES-EAX key, under its shrunk member names, in protobuf-lite's shape; setters keep the value.
public final class dd3 extends GeneratedMessageLite<dd3, dd3.Builder> {
    private static final dd3 DEFAULT_INSTANCE = new dd3();
    private int version;
    private ByteString keyValue = ByteString.EMPTY;
    private Params params = new Params();

    static {
        registerDefaultInstance(dd3.class, DEFAULT_INSTANCE);
    }

    public int y() {
        return version;
    }

    public ByteString C() {
        return keyValue;
    }

    public Params D() {
        return params;
    }

    public static dd3 G(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The key's parameters: the IV size in bytes. */
    public static final class Params {
        public int ivSize;

        public int y() {
            return ivSize;
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new dd3();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<dd3, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
