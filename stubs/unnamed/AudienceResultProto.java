/*
 * Static setters write fields straight into a message; the Builder declares no setters of its own.
 */
package unnamed;

// Stand-in for a Firebase measurement SDK internal (not rebuilt): one audience's result, in protobuf-lite's shape; setters keep the value.
public final class AudienceResultProto extends GeneratedMessageLite<AudienceResultProto, AudienceResultProto.Builder> {
    private static final AudienceResultProto DEFAULT_INSTANCE = new AudienceResultProto();
    private int audienceId;
    private boolean newAudience;
    private ResultDataProto previousData;
    private ResultDataProto currentData;

    static {
        registerDefaultInstance(AudienceResultProto.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAudienceId(AudienceResultProto message, int value) {
        message.audienceId = value;
    }

    public static void setNewAudience(AudienceResultProto message, boolean value) {
        message.newAudience = value;
    }

    public static void setPreviousData(AudienceResultProto message, ResultDataProto value) {
        message.previousData = value;
    }

    public static void setCurrentData(AudienceResultProto message, ResultDataProto value) {
        message.currentData = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new AudienceResultProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Message info, the parser and other kinds give null here, where generated
            // protobuf-lite code returns real values.
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AudienceResultProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
