package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an enabled flag and a value that the event logger attaches, in protobuf-lite's shape; setters keep the value.
public final class FlagsMessage extends GeneratedMessageLite<FlagsMessage, FlagsMessage.Builder> {
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    private boolean enabled;
    private int value;

    static {
        registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public boolean getEnabled() {
        return enabled;
    }

    public static void setEnabled(FlagsMessage message, boolean value) {
        message.enabled = value;
    }

    public static void setValue(FlagsMessage message, int value) {
        message.value = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new FlagsMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FlagsMessage, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
