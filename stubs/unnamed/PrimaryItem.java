package unnamed;

// Stand-in for a generated message type that the first commit's copies of an SDK's protos name as a field type.
/**
 * A message type that the generated messages of this copy name as a field type. Its fields are not
 * shown anywhere (the copy's message info is blank), so it carries only the fields read from bytes.
 */
public final class PrimaryItem extends GeneratedMessageLite<PrimaryItem, PrimaryItem.Builder> implements MessageLiteOrBuilder {
    private static final PrimaryItem DEFAULT_INSTANCE = new PrimaryItem();
    private static volatile Parser<PrimaryItem> parser;

    static {
        GeneratedMessageLite.registerDefaultInstance(PrimaryItem.class, DEFAULT_INSTANCE);
    }

    public static PrimaryItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new PrimaryItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrimaryItem> result = parser;
                if (result == null) {
                    synchronized (PrimaryItem.class) {
                        result = parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrimaryItem, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
