/*
 * Protocol Buffers lite message class. The protobuf runtime calls dynamicMethod with an operation
 * number to get a new instance, a builder, the field layout, the shared default instance or a
 * parser. The default instance is created and registered with the runtime once, when the class
 * loads.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageLite<ProtoMessage3, ProtoMessage3.Builder> implements MessageLiteOrBuilder {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    /**
     * volatile, so a parser published by one thread is seen fully built by others in the
     * double-checked lock below.
     */
    private static volatile Parser<ProtoMessage3> parser;
    private s24 firstComponent;
    private o24 secondComponent;
    private int bitField;
    private int timeoutMillis = 1000;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation number is shifted to a zero-based index and mapped through
        // AdTypeIndexMap.indices. Mapped values with no case throw UnsupportedOperationException.
        switch (AdTypeIndexMap.indices[i - 1]) {
            case 1:
                return new ProtoMessage3();
            case 2:
                return new Builder((AdTypeIndexMap) null);
            case 3:
                Object[] objArr = {"", "", ValueVerifier.INSTANCE, "", ""};
                ProtoMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ProtoMessage3> parserInstance = parser;
                if (parserInstance == null) {
                    // The second null check inside the lock stops two racing threads from each
                    // building a parser.
                    synchronized (ProtoMessage3.class) {
                        parserInstance = parser;
                        if (parserInstance == null) {
                            parserInstance = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = parserInstance;
                        }
                    }
                }
                return parserInstance;
            case 6:
                // Byte 1 reports the message as initialized.
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage3, Builder> implements MessageLiteOrBuilder {
        public Builder(AdTypeIndexMap w) {
            // Builders start from the shared default instance.
            super(ProtoMessage3.getDefaultInstance());
        }

    }
}
