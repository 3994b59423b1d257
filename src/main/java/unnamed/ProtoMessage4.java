/*
 * A protobuf-lite message holding detail, settings and triple submessages plus an int limit that
 * starts at 1000, with bitField0 for field presence. The runtime calls dynamicMethod with an
 * operation number to get schema info, the shared default instance, a lazily built parser, the
 * initialization flag, new instances or builders. The static block registers the default instance
 * so the runtime can find it by class.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageLite<ProtoMessage4, ProtoMessage4.Builder> implements StateHolder {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField0;
    private ProtoDetail detail;
    private int limit = 1000;
    private static volatile MessageMarker<ProtoMessage4> PARSER;
    private TripleIntMessage triple;
    private ProtoSettings settings;

    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // The one-based argument indexes the indices table, and the mapped value selects the
        // operation. Values with no case throw UnsupportedOperationException.
        switch (AdTypeIndexMap.indices[i - 1]) {
            case 3:
                // The runtime reads the schema from the default instance, the info string and the
                // object list. The list's order must match the fields it describes.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", KnownCodeChecker.instance, "", "" });
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking on the volatile PARSER, so threads that race on first use
                // end up sharing the one stored parser.
                MessageMarker messageMarker = ProtoMessage4.PARSER;
                if (messageMarker == null) {
                    synchronized (ProtoMessage4.class) {
                        messageMarker = ProtoMessage4.PARSER;
                        if (messageMarker == null) {
                            messageMarker = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            ProtoMessage4.PARSER = messageMarker;
                        }
                    }
                }

                return messageMarker;
            }
            case 6:
                // A value of 1 reports the message as initialized.
                return (byte) 1;
            case 7:
                return null;
            case 1:
                return new ProtoMessage4();
            case 2:
                return new Builder(null);
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage4, Builder> implements StateHolder {
        /**
         * The argument is ignored, and every builder starts from DEFAULT_INSTANCE.
         */
        public Builder(AdTypeIndexMap arg1) {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }
}
