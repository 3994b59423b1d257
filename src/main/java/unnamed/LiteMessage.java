package unnamed;

public final class LiteMessage extends GeneratedMessageLite<LiteMessage, LiteMessage.Builder> implements MessageLite {
    private static final LiteMessage DEFAULT_INSTANCE;
    private static volatile Parser<LiteMessage> PARSER;

    static {
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (LiteOperationSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new LiteMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<LiteMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LiteMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LiteMessage, Builder> implements MessageLiteOrBuilder {
        public Builder(LiteOperationSwitchMap marker) {
            super(LiteMessage.getDefaultInstance());
        }
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
}
