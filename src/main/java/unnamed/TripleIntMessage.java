/*
 * A protobuf-lite message with three int fields, each tracked by one bit of bitField0 so that a
 * field that was set can be told apart from one left at zero. The static setters change a message
 * in place. dynamicMethod answers the runtime's requests for new instances, builders, message
 * info, the default instance and the shared parser. The default instance is registered when the
 * class loads.
 */
package unnamed;

public final class TripleIntMessage extends GeneratedMessageLite<TripleIntMessage, TripleIntMessage.Builder> implements MessageContract {
    private static final TripleIntMessage DEFAULT_INSTANCE = new TripleIntMessage();
    private int bitField0;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private static volatile MessageMarker<TripleIntMessage> PARSER;

    public static void setThirdValue(TripleIntMessage message, int value) {
        // Bit 4 marks the third field as present; setting a value of zero still marks it.
        message.bitField0 |= 4;
        message.thirdValue = value;
    }

    public static void setFirstValue(TripleIntMessage message, int value) {
        message.bitField0 |= 1;
        message.firstValue = value;
    }

    public static void setSecondValue(TripleIntMessage message, int value) {
        message.bitField0 |= 2;
        message.secondValue = value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TripleIntMessage, TripleIntMessage.Builder> implements MessageContract {
        /**
         * The argument is ignored; both constructors start from the default instance.
         */
        public Builder(EnumOrdinalMap4 methods) {
            super(TripleIntMessage.getDefaultInstance());
        }

        public Builder() {
            super(TripleIntMessage.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The runtime's method number is mapped through EnumOrdinalMap4.ordinalMap, offset by one,
        // before a case is chosen; numbers that map outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (EnumOrdinalMap4.ordinalMap[method - 1]) {
            case 1: {
                return new TripleIntMessage();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                Object[] objectArray = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                MessageMarker<TripleIntMessage> messageMarker = PARSER;
                if (messageMarker == null) {
                    // double-checked lazy creation of the shared parser
                    synchronized (TripleIntMessage.class) {
                        // Read again under the lock because another thread may have stored a
                        // parser while this one waited; PARSER is volatile so the stored parser is
                        // seen fully built.
                        messageMarker = PARSER;
                        if (messageMarker == null) {
                            messageMarker = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageMarker;
                        }
                    }
                }
                return messageMarker;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TripleIntMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Registration at class load lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(TripleIntMessage.class, DEFAULT_INSTANCE);
    }
}
