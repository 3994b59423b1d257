package unnamed;

public final class ProtoMessage4 extends LiteMessageBase<ProtoMessage4, ProtoMessage4.Builder> implements StateHolder {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField0;
    private ProtoDetail detail;
    private int limit = 1000;
    private static volatile MessageMarker<ProtoMessage4> PARSER;
    private TripleIntMessage triple;
    private ProtoSettings settings;

    @Override
    public final Object dispatch(int i, Object arg1, Object arg2) {
        switch (AdTypeIndexMap.methodIndex[i - 1]) {
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", (Object[]) new Object[]{"", "", "", KnownCodeChecker.instance, "", "" });
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageMarker messageMarker = ProtoMessage4.PARSER;
                if (messageMarker == null) {
                    synchronized (ProtoMessage4.class) {
                        messageMarker = ProtoMessage4.PARSER;
                        if (messageMarker == null) {
                            messageMarker = new LiteMessageBase.InstanceParser<>(DEFAULT_INSTANCE);
                            ProtoMessage4.PARSER = messageMarker;
                        }
                    }
                }

                return messageMarker;
            }
            case 6:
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

    public static final class Builder extends LiteMessageBase.GeneratedBuilderLite<ProtoMessage4, Builder> implements StateHolder {
        public Builder(AdTypeIndexMap arg1) {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        registerDefault(ProtoMessage4.class, DEFAULT_INSTANCE);
    }
}
