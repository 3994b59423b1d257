package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A Provider4 that always gives the one instance it was made with.
 */
public final class ProviderWrapper<T> implements Provider4<T> {
    public final T instance;

    public ProviderWrapper(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
