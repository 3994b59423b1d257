package unnamed;

/** Stand-in for the injector's helper of an SDK (dagger's DoubleCheck.lazy): a provider whose value is made once, on first use. */
public final class SupplierFactory {
    public static <T> Provider3<T> lazy(Provider6<T> provider) {
        return provider instanceof CachingProvider ? (CachingProvider<T>) provider : new CachingProvider<>(provider);
    }
}
