package unnamed;

// Stand-in for a Tink internal (not rebuilt): a 32-byte symmetric key, under its shrunk member names, in protobuf-lite's shape; setters keep the value.
public final class lf3 extends GeneratedMessageLite<lf3, lf3.Builder> {
    private static final lf3 DEFAULT_INSTANCE = new lf3();
    private int version;
    private ByteString keyValue = ByteString.EMPTY;

    static {
        registerDefaultInstance(lf3.class, DEFAULT_INSTANCE);
    }

    public static void z(lf3 message, int value) {
        message.version = value;
    }

    public static void A(lf3 message, ByteString value) {
        message.keyValue = value;
    }

    public static Builder C() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new lf3();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<lf3, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
