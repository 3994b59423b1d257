package unnamed;

// Stand-in for a Firebase measurement SDK internal (not rebuilt): an audience's filter bits and timestamps, in protobuf-lite's shape; setters keep the value.
public final class ResultDataProto extends GeneratedMessageLite<ResultDataProto, ResultDataProto.Builder> {
    private static final ResultDataProto DEFAULT_INSTANCE = new ResultDataProto();
    private java.util.List resultBits;
    private java.util.List validityBits;
    private java.util.List filterTimestamps;
    private java.util.List sequenceTimestamps;

    static {
        registerDefaultInstance(ResultDataProto.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setResultBits(ResultDataProto message, java.util.List value) {
        message.resultBits = value;
    }

    public static void setValidityBits(ResultDataProto message, java.util.List value) {
        message.validityBits = value;
    }

    public static void setFilterTimestamps(ResultDataProto message, java.util.List value) {
        message.filterTimestamps = value;
    }

    public static void setSequenceTimestamps(ResultDataProto message, java.util.List value) {
        message.sequenceTimestamps = value;
    }

    /**
     * Only the mutable-instance, builder and default-instance requests get an answer here; every
     * other request, such as for the parser or the message info, returns null, whereas generated
     * protobuf-lite code returns a value for each.
     */
    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new ResultDataProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ResultDataProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
