package unnamed;

public final class LiteMessage extends GeneratedMessageLite<LiteMessage, LiteMessage.Builder> implements MessageLite {
    private static final LiteMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<LiteMessage> PARSER;

    static {
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (LiteMessageSwitchMap.METHOD_ORDINALS[method - 1]) {
            case 1:
                return new LiteMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<LiteMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LiteMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.Parser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilderLite<LiteMessage, Builder> implements MessageLite {
        public Builder(LiteMessageSwitchMap marker) {
            super(LiteMessage.getDefaultInstance());
        }
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
}
