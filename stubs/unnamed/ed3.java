package unnamed;

// Stand-in for a Tink internal (not rebuilt): the format of an AES-EAX key, in protobuf-lite's shape; setters keep the value.
public final class ed3 extends GeneratedMessageLite<ed3, ed3.Builder> {
    private static final ed3 DEFAULT_INSTANCE = new ed3();

    static {
        registerDefaultInstance(ed3.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new ed3();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ed3, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
