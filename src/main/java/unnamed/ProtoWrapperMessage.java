/*
 * Protocol-buffer lite message class whose runtime hooks all go through dynamicMethod. That method
 * creates instances and builders, supplies schema info, returns the shared default instance and
 * lazily creates a single parser. The static block builds the default instance and registers it
 * with GeneratedMessageLite when the class loads, so it exists before any hook returns or wraps
 * it.
 */
package unnamed;

public final class ProtoWrapperMessage
        extends GeneratedMessageLite<ProtoWrapperMessage, ProtoWrapperMessage.ProtoWrapperMessageBuilder>
        implements StateHolder {
    private static final ProtoWrapperMessage DEFAULT_INSTANCE;
    private static volatile MessageMarker<ProtoWrapperMessage> PARSER;

    private int status;
    private int bitField;
    private ProtoDetail detail;

    @Override
    public Object dynamicMethod(int container, Object value, Object arguments) {
        // The incoming code is looked up in AdTypeIndexMap.indices at container - 1, so codes
        // start at 1; the mapped value picks the case, and any other value throws
        // UnsupportedOperationException.
        switch (AdTypeIndexMap.indices[container - 1]) {
            case 1:
                return new ProtoWrapperMessage();
            case 2:
                return new ProtoWrapperMessageBuilder(null);
            case 3: {
                // Schema info is built around the default instance together with
                // KnownCodeChecker.instance.
                Object[] attributeNames = new Object[]{
                        "", "", KnownCodeChecker.instance, "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", attributeNames);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // PARSER is volatile, so a thread that reads it as non-null sees a fully built
                // parser; the second read inside the lock stops two threads from each creating
                // one.
                MessageMarker parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoWrapperMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProtoWrapperMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builder for {@link ProtoWrapperMessage}
     */
    public static final class ProtoWrapperMessageBuilder
            extends GeneratedMessageLite.Builder<ProtoWrapperMessage, ProtoWrapperMessageBuilder>
            implements StateHolder {
        /**
         * The callback argument is ignored; every builder starts from the default instance.
         */
        public ProtoWrapperMessageBuilder(AdTypeIndexMap callback) {
            super(ProtoWrapperMessage.getDefaultInstance());
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoWrapperMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoWrapperMessage.class, DEFAULT_INSTANCE);
    }
}
