package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A provider scoped to one value: the delegate is asked at most once, without locking (a race may
 * ask it twice; the last answer is kept). CachingProvider.wrap leaves such providers unwrapped.
 */
public final class ScopedProvider<T> implements Provider6<T> {
    private static final Object UNSET = new Object();
    private volatile Provider6<T> delegate;
    private volatile Object instance = UNSET;

    public ScopedProvider(Provider6<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        Object value = instance;
        if (value == UNSET) {
            Provider6<T> provider = delegate;
            if (provider == null) {
                value = instance;
            } else {
                value = provider.get();
                instance = value;
                delegate = null;
            }
        }
        return (T) value;
    }
}
