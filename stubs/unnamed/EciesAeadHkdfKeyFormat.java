/*
 * Holds an ECIES key format's parameters and parses one from bytes, but wraps a parse failure in
 * IllegalArgumentException where protobuf's parseFrom throws InvalidProtocolBufferException.
 */
package unnamed;

// Stand-in for a Tink internal (not rebuilt): the format of an ECIES key, in protobuf-lite's shape; setters keep the value.
public final class EciesAeadHkdfKeyFormat extends GeneratedMessageLite<EciesAeadHkdfKeyFormat, EciesAeadHkdfKeyFormat.Builder> {
    private static final EciesAeadHkdfKeyFormat DEFAULT_INSTANCE = new EciesAeadHkdfKeyFormat();
    private EciesAeadHkdfParams params = new EciesAeadHkdfParams();

    static {
        registerDefaultInstance(EciesAeadHkdfKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static EciesAeadHkdfKeyFormat parseFrom(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public EciesAeadHkdfParams getParams() {
        return params;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EciesAeadHkdfKeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EciesAeadHkdfKeyFormat, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
