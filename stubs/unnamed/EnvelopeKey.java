package unnamed;

// Stand-in for a Tink internal (not rebuilt): an envelope-encryption key: its format and version, in protobuf-lite's shape; setters keep the value.
public final class EnvelopeKey extends GeneratedMessageLite<EnvelopeKey, EnvelopeKey.Builder> {
    private static final EnvelopeKey DEFAULT_INSTANCE = new EnvelopeKey();
    private int version;
    private EnvelopeKeyFormat params;

    static {
        registerDefaultInstance(EnvelopeKey.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parse failures come out as an unchecked IllegalArgumentException, while protobuf-lite
     * generated parseFrom throws the checked InvalidProtocolBufferException.
     */
    public static EnvelopeKey parseFrom(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getVersion() {
        return version;
    }

    public EnvelopeKeyFormat getParams() {
        return params;
    }

    public static void setVersion(EnvelopeKey message, int value) {
        message.version = value;
    }

    public static void setParams(EnvelopeKey message, EnvelopeKeyFormat value) {
        message.params = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Other operations give null, unlike protobuf-lite generated code, which returns
            // message info or a parser.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnvelopeKey, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
