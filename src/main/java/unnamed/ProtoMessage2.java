/*
 * Protocol buffer lite message holding two private fields, driven by GeneratedMessageLite through
 * the dynamicMethod dispatch. The runtime passes an operation code, and
 * SwitchMapping.ordinalMapping turns it into one of seven cases: new instance, builder, message
 * info, default instance, parser, and two fixed values. One default instance is created and
 * registered in the static block, and every builder starts from it.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite<ProtoMessage2, ProtoMessage2.Builder> implements StateHolder {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private static volatile MessageMarker<ProtoMessage2> parser;

    // Field names are read reflectively through the message schema
    private int zzdw;
    private String zzfl = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object instance, Object arg1) {
        // The code is shifted to a zero-based index first, so a code of 0 indexes -1 and throws
        // ArrayIndexOutOfBoundsException. Unmapped results throw UnsupportedOperationException.
        switch (SwitchMapping.ordinalMapping[methodToInvoke - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Creates the shared parser lazily with double-checked locking. The volatile field
                // publishes it to other threads, and the local copy avoids a second volatile read.
                MessageMarker<ProtoMessage2> parser = ProtoMessage2.parser;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = ProtoMessage2.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            ProtoMessage2.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }

    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage2, Builder> implements StateHolder {

        /**
         * The argument is ignored; every builder starts from the default instance.
         */
        public Builder(SwitchMapping generatedMessageLiteExtension) {
            super(ProtoMessage2.getDefaultInstance());
        }
    }
}
