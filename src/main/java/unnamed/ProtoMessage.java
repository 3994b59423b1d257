/*
 * A protocol buffer lite message with six string fields and a bit field, all starting empty, whose
 * default instance is registered with GeneratedMessageLite when the class loads. dynamicMethod
 * answers the runtime by mapping the method number through ResultCodeMap.resultCodes to one of
 * seven cases. These cases return a new instance, a new builder, message info, the default
 * instance, the shared parser, a byte value or null. Of the fields, only name has a getter.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessage.Builder>
        implements StateHolder {

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField;
    private String name = "";
    private String value = "";
    private String label = "";
    private String category = "";
    private String action = "";
    private String url = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object a1, Object a2) {
        // The method number is reduced by one before indexing, so method 0 would index out of
        // bounds; an unmapped code throws UnsupportedOperationException.
        switch (ResultCodeMap.resultCodes[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoMessage.Builder(null);
            case 3:
                Object[] x = {"", "", "", "", "", "", ""};
                ProtoMessage m = DEFAULT_INSTANCE;
                return new RawMessageInfo(m, "", x);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created lazily with double-checked locking.
                MessageMarker<ProtoMessage> volatileParser = PARSER;
                // The volatile field is read once into a local so the common path takes no lock,
                // and it is rechecked inside the lock so only one parser is ever stored.
                if (volatileParser == null) {
                    synchronized (ProtoMessage.class) {
                        volatileParser = PARSER;
                        if (volatileParser == null) {
                            PARSER = volatileParser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return volatileParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile MessageMarker<ProtoMessage> PARSER;

    public static ProtoMessage getDefaultInstance() {

        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static ProtoMessage getDefault() {

        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage, ProtoMessage.Builder>
            implements StateHolder {

    /**
     * The argument is ignored; every builder starts from the shared default instance.
     */
    public Builder(ResultCodeMap xs) {
        super(ProtoMessage.getDefaultInstance());

    }
}
}
