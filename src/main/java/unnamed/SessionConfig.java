/*
 * A protocol-buffers lite message holding session settings: a label, a policy message, retry and
 * size counts, and three millisecond values that start at 1000. The static setters store a value
 * and set its presence bit in bitField0. dynamicMethod is the library's single entry point for
 * creating instances, builders, the parser and the default instance. The static block creates and
 * registers the default instance when the class loads.
 */
package unnamed;

import java.util.Objects;

public final class SessionConfig extends GeneratedMessageLite<SessionConfig, SessionConfig.SessionConfigBuilder> implements StateHolder {
    private static final SessionConfig DEFAULT_INSTANCE;

    private int bufferSize;

    private int bitField0;
    private int retryCount;
    private ProtoDetail zzcay;
    private TripleIntMessage policy;
    private String label = "";
    private int timeoutMs = 1000;
    private int maxDelayMs = 1000;
    private int minDelayMs = 1000;

    public SessionConfig() {
    }

    public static void setPolicy(SessionConfig instance, TripleIntMessage value) {
        Objects.requireNonNull(instance);
        // getClass throws NullPointerException on a null value, so a null is never stored and the
        // presence bit is not set.
        value.getClass();
        instance.policy = value;
        // Bit 8 marks the policy as present, and bit 1 marks the label in setLabel.
        instance.bitField0 |= 8;
    }

    public static void setLabel(SessionConfig instance, String value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.bitField0 |= 1;
        instance.label = value;
    }


    @Override
    public final Object dynamicMethod(int method, Object param1, Object param2) {
        // The incoming method code is first mapped through AdTypeIndexMap.indices, so the case
        // numbers are values from that table, not the raw code.
        switch (AdTypeIndexMap.indices[method - 1]) {
            case 1:
                return new SessionConfig();
            case 2:
                return new SessionConfigBuilder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "zzcay", "", "", "", "", KnownCodeChecker.instance, "", KnownCodeChecker.instance, "", KnownCodeChecker.instance});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked creation: the volatile PARSER is read once without the lock, then
                // checked again under the class lock, so only one parser is stored even when
                // threads race.
                MessageMarker<SessionConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionConfig.class) {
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

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SessionConfig getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final class SessionConfigBuilder extends GeneratedMessageLite.Builder<SessionConfig, SessionConfigBuilder> implements StateHolder {
        public SessionConfigBuilder(AdTypeIndexMap indexMap) {
            // Every builder starts from the shared default instance.
            super(SessionConfig.getDefaultInstanceForBuilder());
        }

        public SessionConfigBuilder() {
            super(SessionConfig.getDefaultInstanceForBuilder());
        }

    }

    static {
        SessionConfig sessionConfig = new SessionConfig();

        DEFAULT_INSTANCE = sessionConfig;

        // Registering lets the library look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, sessionConfig);
    }

    private static volatile MessageMarker<SessionConfig> PARSER;
}
