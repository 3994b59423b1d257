package unnamed;

/** Stand-in for the Google Mobile Ads SDK's event message: its type and payload. */
public final class EventProto extends GeneratedMessage<EventProto, EventProto.Builder> implements MessageLite {
    private static final EventProto DEFAULT_INSTANCE;
    private static volatile Parser<EventProto> PARSER;

    static {
        EventProto defaultInstance = new EventProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventProto.class, defaultInstance);
    }

    public int type;
    public ByteString payload = ByteString.EMPTY;

    public static void setType(EventProto message, EventType type) {
        message.type = type.ordinal();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (LiteOperationSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new EventProto();
            case 2:
                return new Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<EventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (EventProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPayload(ByteString payload) {
            copyOnWrite();
            instance.payload = payload;
            return this;
        }
    }
}
