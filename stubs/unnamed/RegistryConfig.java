package unnamed;

// Stand-in for a Tink internal (not rebuilt): the registry config a config class names, in protobuf-lite's shape; setters keep the value.
public final class RegistryConfig extends GeneratedMessageLite<RegistryConfig, RegistryConfig.Builder> {
    private static final RegistryConfig DEFAULT_INSTANCE = new RegistryConfig();

    static {
        registerDefaultInstance(RegistryConfig.class, DEFAULT_INSTANCE);
    }

    public static RegistryConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodToInvoke.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new RegistryConfig();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegistryConfig, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
