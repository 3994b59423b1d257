/*
 * A protobuf-lite message built on GeneratedMessageLite. The static block registers the single
 * DEFAULT_INSTANCE. dynamicMethod answers the runtime's generic requests with a new instance, a
 * builder, message info, the default instance or a parser. The parser is created lazily once and
 * then shared by later calls.
 */
package unnamed;

public final class ProtoLiteMessage extends GeneratedMessageLite<ProtoLiteMessage, ProtoLiteMessage.Builder> implements StateHolder {
    private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();
    private int bitField;
    private int delayMillis = 1000;
    private static volatile MessageMarker<ProtoLiteMessage> parser;
    private NestedMessage unknownFields;

    public static ProtoLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message operations, selected by method index
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke is shifted to a zero-based index and mapped through
        // AdTypeIndexMap.indices before a case is chosen. A mapped value outside cases 1 to 7
        // throws UnsupportedOperationException.
        switch (AdTypeIndexMap.indices[methodToInvoke - 1]) {
            case 1:
                return new ProtoLiteMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", KnownCodeChecker.instance, ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once without the lock and
                // checked again inside it, so concurrent first calls build only one parser.
                MessageMarker<ProtoLiteMessage> result = parser;
                if (result == null) {
                    synchronized (ProtoLiteMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration runs when the class is initialized, so the runtime can find this class's
        // default instance before any parsing.
        GeneratedMessageLite.registerDefaultInstance(ProtoLiteMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoLiteMessage, ProtoLiteMessage.Builder> implements StateHolder {
        public Builder(AdTypeIndexMap indexMap) {
            super(ProtoLiteMessage.getDefaultInstance());
        }
    }
}
