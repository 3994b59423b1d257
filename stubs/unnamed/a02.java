package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): its signal message, in
// protobuf-lite's shape; setters keep the value.
public final class a02 extends GeneratedMessageLite<a02, a02.a> {
    private static final a02 DEFAULT_INSTANCE = new a02();
    private String signal = "";

    static {
        registerDefaultInstance(a02.class, DEFAULT_INSTANCE);
    }

    public static void h0(a02 message, String value) {
        message.signal = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new a02();
            case NEW_BUILDER:
                return new a();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class a extends GeneratedMessageLite.Builder<a02, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }
    }
}
