/*
 * Holds an ECIES public key's version, parameters and x and y coordinates, filled in by the static
 * setters.
 */
package unnamed;

// Stand-in for a Tink internal (not rebuilt): an ECIES public key: version, parameters and point coordinates, in protobuf-lite's shape; setters keep the value.
public final class EciesAeadHkdfPublicKey extends GeneratedMessageLite<EciesAeadHkdfPublicKey, EciesAeadHkdfPublicKey.Builder> {
    private static final EciesAeadHkdfPublicKey DEFAULT_INSTANCE = new EciesAeadHkdfPublicKey();
    private int version;
    private EciesAeadHkdfParams params = new EciesAeadHkdfParams();
    private ByteString x = ByteString.EMPTY;
    private ByteString y = ByteString.EMPTY;

    static {
        registerDefaultInstance(EciesAeadHkdfPublicKey.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EciesAeadHkdfPublicKey parseFrom(ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            // Protobuf's parseFrom throws the checked InvalidProtocolBufferException, while here a
            // parse failure becomes an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public EciesAeadHkdfParams getParams() {
        return params;
    }

    public ByteString getPublicPoint() {
        return x;
    }

    public static void setVersion(EciesAeadHkdfPublicKey message, int value) {
        message.version = value;
    }

    public static void setParams(EciesAeadHkdfPublicKey message, EciesAeadHkdfParams value) {
        message.params = value;
    }

    public static void setX(EciesAeadHkdfPublicKey message, ByteString value) {
        message.x = value;
    }

    public static void setY(EciesAeadHkdfPublicKey message, ByteString value) {
        message.y = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EciesAeadHkdfPublicKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EciesAeadHkdfPublicKey, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
