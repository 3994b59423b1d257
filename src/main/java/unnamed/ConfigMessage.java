/*
 * Protocol buffer lite message whose behaviour comes from dynamicMethod. GeneratedMessageLite
 * calls that method to get new instances, builders, message info, the default instance and the
 * parser. The single default instance is created and registered when the class loads.
 */
package unnamed;

public final class ConfigMessage extends
        GeneratedMessageLite<ConfigMessage, ConfigMessage.Builder> implements
        StateHolder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageMarker<ConfigMessage> PARSER;
    private int zzccm;
    private int zzdw;
    private ModifiableList zzccj = GrowableArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The incoming number is first translated through AdTypeIndexMap.indices, so the case
        // labels match mapped values, not the raw argument. Unmapped values throw
        // UnsupportedOperationException.
        switch (AdTypeIndexMap.indices[methodToInvoke - 1]) {
            case 1:
                return new ConfigMessage();

            case 2:
                return new Builder(null);

            case 3:
                Object[] objects = new Object[]{"", "", ValueVerifier.INSTANCE, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 4:
                return DEFAULT_INSTANCE;

            case 5:
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even when several threads ask at the same time.
                MessageMarker<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;

            case 7:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ConfigMessage, Builder> implements
            StateHolder {
        /**
         * The index map argument is ignored; every builder starts from the default instance.
         */
        public Builder(AdTypeIndexMap indexMap) {
            super(ConfigMessage.getDefaultInstance());
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registering the default instance lets GeneratedMessageLite look it up by class.
        ConfigMessage concreteInitData = new ConfigMessage();
        DEFAULT_INSTANCE = concreteInitData;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, concreteInitData);
    }
}
