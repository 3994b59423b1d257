/*
 * Singleton Provider4 created once when the class loads; get returns whatever the provider built
 * by ParcelUtils2.memoize around a wrapped ConditionCheckSource returns.
 */
package unnamed;

public final class SharedSupplier implements Provider4 {
    public final Provider4<ConditionCheck> factory;
    public static SharedSupplier INSTANCE;

    static {
        INSTANCE = new SharedSupplier();
    }

    public SharedSupplier() {
        this.factory = ParcelUtils2.memoize(
                new ProviderWrapper<ConditionCheck>(
                        new ConditionCheckSource()
                )
        );
    }

    @Override
    public final Object get() {
        return this.factory.get();
    }
}
