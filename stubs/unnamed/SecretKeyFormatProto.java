/*
 * Tink's 32-byte symmetric key format as a protobuf-lite message that can be parsed from bytes.
 */
package unnamed;

// Stand-in for a Tink internal (not rebuilt): the format of a 32-byte symmetric key, in protobuf-lite's shape; setters keep the value.
public final class SecretKeyFormatProto extends GeneratedMessageLite<SecretKeyFormatProto, SecretKeyFormatProto.Builder> {
    private static final SecretKeyFormatProto DEFAULT_INSTANCE = new SecretKeyFormatProto();

    static {
        registerDefaultInstance(SecretKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    public static SecretKeyFormatProto parseFrom(ByteString data, ExtensionRegistryLite registry) {
        try {
            // Generated code throws InvalidProtocolBufferException to the caller rather than
            // wrapping it.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new SecretKeyFormatProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Message-info and parser requests give null here, while generated protobuf-lite code
            // returns them.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SecretKeyFormatProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
