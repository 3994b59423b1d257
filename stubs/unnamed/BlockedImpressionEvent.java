package unnamed;

// Stand-in for an internal of the ads SDK: the report of an ad impression it blocked, in
// protobuf-lite's shape; setters keep the value.
public final class BlockedImpressionEvent extends GeneratedMessageLite<BlockedImpressionEvent, BlockedImpressionEvent.Builder> {
    private static final BlockedImpressionEvent DEFAULT_INSTANCE = new BlockedImpressionEvent();
    private String packageName = "";
    private EventType eventType;
    private BlockedReasonEvent blockedReason;

    static {
        registerDefaultInstance(BlockedImpressionEvent.class, DEFAULT_INSTANCE);
    }

    public enum EventType {
        EVENT_TYPE_UNSPECIFIED, BLOCKED_IMPRESSION
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPackageName(BlockedImpressionEvent message, String value) {
        message.packageName = value;
    }

    public static void setEventType(BlockedImpressionEvent message, EventType value) {
        message.eventType = value;
    }

    public static void setBlockedReason(BlockedImpressionEvent message, BlockedReasonEvent value) {
        message.blockedReason = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Only the new-instance, new-builder and default-instance requests are answered and every
        // other request gives null, whereas generated protobuf-lite messages also answer others,
        // such as the parser request.
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new BlockedImpressionEvent();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BlockedImpressionEvent, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
