/*
 * Provider whose real source is attached after construction, letting providers refer to each
 * other; setDelegate must succeed once before any get.
 */
package unnamed;

public final class DelegateFactory<T> implements Provider3<T> {
    public Provider6<T> delegate;

    /**
     * The cast means only a DelegateFactory may be passed; once its delegate is non-null, further
     * calls throw IllegalStateException.
     */
    public static <T> void setDelegate(Provider6<T> provider, Provider6<T> delegateProvider) {
        DelegateFactory<T> factory = (DelegateFactory<T>) provider;
        if (factory.delegate != null) {
            throw new IllegalStateException();
        } else {
            factory.delegate = delegateProvider;
        }
    }

    @Override
    public final T get() {
        // Calling get before a delegate is attached throws IllegalStateException instead of
        // returning null.
        Provider6<T> provider = delegate;
        if (provider != null) {
            return provider.get();
        } else {
            throw new IllegalStateException();
        }
    }
}
