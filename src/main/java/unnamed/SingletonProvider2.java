/*
 * Shared provider of a CounterSource. The constructor wraps a CounterSourceSupplier and passes it
 * through ParcelUtils2.memoize, and get delegates to that result.
 */
package unnamed;

public final class SingletonProvider2 implements Provider4 {
    /**
     * INSTANCE is copied from instance when the class initializes, so reassigning instance later
     * does not change INSTANCE.
     */
    public static SingletonProvider2 instance = new SingletonProvider2();
    public static final SingletonProvider2 INSTANCE = instance;
    public final Provider4<CounterSource> provider;

    public SingletonProvider2() {
        CounterSourceSupplier source = new CounterSourceSupplier();
        ProviderWrapper wrapper = new ProviderWrapper<>(source);
        this.provider = ParcelUtils2.memoize(wrapper);
    }

    @Override // unnamed.Provider4
    public final CounterSource get() {
        return this.provider.get();
    }
}
