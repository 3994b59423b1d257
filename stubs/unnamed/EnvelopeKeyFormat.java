package unnamed;

// Stand-in for a Tink internal (not rebuilt): the format of an envelope-encryption key: the remote key's URI and the data key template, in protobuf-lite's shape; setters keep the value.
public final class EnvelopeKeyFormat extends GeneratedMessageLite<EnvelopeKeyFormat, EnvelopeKeyFormat.Builder> {
    private static final EnvelopeKeyFormat DEFAULT_INSTANCE = new EnvelopeKeyFormat();
    private String keyType = "";
    private DataKeyTemplate prefix = new DataKeyTemplate();

    static {
        registerDefaultInstance(EnvelopeKeyFormat.class, DEFAULT_INSTANCE);
    }

    /**
     * Parse failures surface as IllegalArgumentException here; protobuf-lite generated parseFrom
     * throws InvalidProtocolBufferException instead.
     */
    public static EnvelopeKeyFormat parseFrom(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getKeyType() {
        return keyType;
    }

    public DataKeyTemplate getPrefix() {
        return prefix;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeKeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Null here, where protobuf-lite generated code returns message info or a parser.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EnvelopeKeyFormat, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
