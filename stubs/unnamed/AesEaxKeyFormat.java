package unnamed;

// Stand-in for a Tink internal (not rebuilt): the format of an AES-EAX key, in protobuf-lite's shape; setters keep the value.
public final class AesEaxKeyFormat extends GeneratedMessageLite<AesEaxKeyFormat, AesEaxKeyFormat.Builder> {
    private static final AesEaxKeyFormat DEFAULT_INSTANCE = new AesEaxKeyFormat();

    static {
        registerDefaultInstance(AesEaxKeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AesEaxKeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AesEaxKeyFormat, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
