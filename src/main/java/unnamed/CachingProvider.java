/*
 * Memoizes another provider's result. wrap leaves providers that already cache or are scoped
 * unchanged. get calls the delegate on first use, stores the value in a volatile field, and then
 * releases the delegate so that later calls return the stored value.
 */
package unnamed;

public final class CachingProvider<T> implements Provider3<T> {
    public static final Object UNINITIALIZED = new Object();
    /**
     * Aliases the same sentinel object, so a comparison against either name gives the same answer.
     */
    public static final Object NOT_SET = UNINITIALIZED;
    public volatile Object instance = CachingProvider.UNINITIALIZED;
    public volatile Provider6<T> delegate;

    public static <P extends Provider6<T>, T> Provider6<T> wrap(P provider) {
        if ((provider instanceof CachingProvider) || (provider instanceof ScopedProvider)) {
            return provider;
        }
        return new CachingProvider<>(provider);
    }

    public CachingProvider(Provider6<T> provider) {
        this.delegate = provider;
    }

    // Computes the value once, then drops the delegate and returns the cached value.
    @Override
    public final T get() {
        T t = (T) this.instance;
        if (t == UNINITIALIZED) {
            Provider6<T> provider = this.delegate;
            if (provider != null) {
                t = provider.get();
                this.instance = t;
                // Once the delegate is null, the else branch rereads instance, which by then holds
                // the value another call stored.
                this.delegate = null;
            } else {
                t = (T) this.instance;
            }
        }
        return t;
    }
}
