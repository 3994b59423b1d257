package unnamed;

// Stand-in for a Firebase measurement SDK internal (not rebuilt): a filter id and its latest event second, in protobuf-lite's shape; setters keep the value.
public final class FilterTimestampProto extends GeneratedMessageLite<FilterTimestampProto, FilterTimestampProto.Builder> {
    private static final FilterTimestampProto DEFAULT_INSTANCE = new FilterTimestampProto();
    private int index;
    private long timestamp;

    static {
        registerDefaultInstance(FilterTimestampProto.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIndex(FilterTimestampProto message, int value) {
        message.index = value;
    }

    public static void setTimestamp(FilterTimestampProto message, long value) {
        message.timestamp = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new FilterTimestampProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Parser and message-info requests give null here, whereas protobuf's generated
            // messages answer them and throw UnsupportedOperationException otherwise.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FilterTimestampProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
