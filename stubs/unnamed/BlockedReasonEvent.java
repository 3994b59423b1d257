package unnamed;

// Stand-in for an internal of the ads SDK: why it blocked an ad impression, in protobuf-lite's shape;
// setters keep the value.
public final class BlockedReasonEvent extends GeneratedMessageLite<BlockedReasonEvent, BlockedReasonEvent.Builder> {
    private static final BlockedReasonEvent DEFAULT_INSTANCE = new BlockedReasonEvent();
    private String reasonDetail = "";
    private Reason reason;

    static {
        registerDefaultInstance(BlockedReasonEvent.class, DEFAULT_INSTANCE);
    }

    public enum Reason {
        BLOCKED_REASON_UNSPECIFIED, BLOCKED_REASON_BACKGROUND
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setReasonDetail(BlockedReasonEvent message, String value) {
        message.reasonDetail = value;
    }

    public static void setReason(BlockedReasonEvent message, Reason value) {
        message.reason = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Answers only three requests and gives null for the rest, unlike generated protobuf-lite
        // code, which also answers others such as the parser request.
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new BlockedReasonEvent();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BlockedReasonEvent, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
