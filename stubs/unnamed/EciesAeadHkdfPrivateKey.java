/*
 * Holds an ECIES private key's version, public key and bytes; dynamicMethod gives null for the
 * parser and message info that protobuf-lite's generated code supplies.
 */
package unnamed;

// Stand-in for a Tink internal (not rebuilt): an ECIES private key, in protobuf-lite's shape; setters keep the value.
public final class EciesAeadHkdfPrivateKey extends GeneratedMessageLite<EciesAeadHkdfPrivateKey, EciesAeadHkdfPrivateKey.Builder> {
    private static final EciesAeadHkdfPrivateKey DEFAULT_INSTANCE = new EciesAeadHkdfPrivateKey();
    private int version;
    private EciesAeadHkdfPublicKey publicKey;
    private ByteString keyValue = ByteString.EMPTY;

    static {
        registerDefaultInstance(EciesAeadHkdfPrivateKey.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVersion(EciesAeadHkdfPrivateKey message, int value) {
        message.version = value;
    }

    public static void setPublicKey(EciesAeadHkdfPrivateKey message, EciesAeadHkdfPublicKey value) {
        message.publicKey = value;
    }

    public static void setKeyValue(EciesAeadHkdfPrivateKey message, ByteString value) {
        message.keyValue = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new EciesAeadHkdfPrivateKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EciesAeadHkdfPrivateKey, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
