package unnamed;

// Stand-in for a Firebase measurement SDK internal (not rebuilt): a filter id and its sequence event seconds, in protobuf-lite's shape; setters keep the value.
public final class SequenceTimestampsProto extends GeneratedMessageLite<SequenceTimestampsProto, SequenceTimestampsProto.Builder> {
    private static final SequenceTimestampsProto DEFAULT_INSTANCE = new SequenceTimestampsProto();
    private int index;
    /**
     * This starts as null here, while a generated repeated field starts as an empty list.
     */
    private java.util.List timestamps;

    static {
        registerDefaultInstance(SequenceTimestampsProto.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIndex(SequenceTimestampsProto message, int value) {
        message.index = value;
    }

    public static void setTimestamps(SequenceTimestampsProto message, java.util.List value) {
        message.timestamps = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new SequenceTimestampsProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Message-info and parser requests give null, unlike generated code.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SequenceTimestampsProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
