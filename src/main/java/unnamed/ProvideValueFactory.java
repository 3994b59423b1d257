package unnamed;

import java.util.Objects;

public final class ProvideValueFactory implements Provider3 {
    public final MediationAdapterConfig module;

    /**
     * Fails at once with NullPointerException when the config is null, so consumers never receive
     * null.
     */
    public static AdConfig2 provideAdConfig(MediationAdapterConfig config) {
        AdConfig2 adConfig = config.initializer;
        Objects.requireNonNull(adConfig, "Cannot return null from a non-@Nullable @Provides method");
        return adConfig;
    }

    public ProvideValueFactory(MediationAdapterConfig module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return provideAdConfig(this.module);
    }
}
