/*
 * Singleton that wraps a FeatureFlagsImpl in a ProviderWrapper passed through
 * ParcelUtils2.memoize. get returns that provider's value, and isEnabled casts it to FeatureFlags
 * and asks it.
 */
package unnamed;

public final class ProviderBackedFlag implements Provider4 {
    public static ProviderBackedFlag INSTANCE = new ProviderBackedFlag();
    public final Provider4<FeatureFlags> provider;

    public ProviderBackedFlag() {
        FeatureFlagsImpl featureFlagsImpl = new FeatureFlagsImpl();
        ProviderWrapper providerWrapper = new ProviderWrapper<>(featureFlagsImpl);
        this.provider = ParcelUtils2.memoize(providerWrapper);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }
}
