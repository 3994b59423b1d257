package unnamed;

// Stand-in for a Tink internal (not rebuilt): an AES-EAX key, in protobuf-lite's shape; setters keep the value.
public final class AesEaxKey extends GeneratedMessageLite<AesEaxKey, AesEaxKey.Builder> {
    private static final AesEaxKey DEFAULT_INSTANCE = new AesEaxKey();
    private int version;
    private ByteString keyValue = ByteString.EMPTY;
    private Params params = new Params();

    static {
        registerDefaultInstance(AesEaxKey.class, DEFAULT_INSTANCE);
    }

    public int getVersion() {
        return version;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }

    public Params getParams() {
        return params;
    }

    public static AesEaxKey parseFrom(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            // Generated protobuf-lite code lets InvalidProtocolBufferException out checked; this
            // stub wraps it unchecked.
            throw new IllegalArgumentException(e);
        }
    }

    /** The key's parameters: the IV size in bytes. */
    public static final class Params {
        public int ivSize;

        public int getIvSize() {
            return ivSize;
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesEaxKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // GET_PARSER and the other requests get null here, where generated code answers them.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AesEaxKey, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
