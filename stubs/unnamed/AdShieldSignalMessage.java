package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client: its signal message, in
// protobuf-lite's shape; setters keep the value.
public final class AdShieldSignalMessage extends GeneratedMessageLite<AdShieldSignalMessage, AdShieldSignalMessage.Builder> {
    private static final AdShieldSignalMessage DEFAULT_INSTANCE = new AdShieldSignalMessage();
    private String signal = "";

    static {
        registerDefaultInstance(AdShieldSignalMessage.class, DEFAULT_INSTANCE);
    }

    public static void setSignal(AdShieldSignalMessage message, String value) {
        message.signal = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AdShieldSignalMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Requests this switch does not list, such as the parser or message info, give null in
            // this stub, whereas protobuf-lite's generated messages return both.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdShieldSignalMessage, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
