/*
 * Provider that calls its delegate once, on the first get, and returns that same value afterwards.
 * It uses double-checked locking on volatile fields.
 */
package unnamed;

public class LazySingletonProvider<T> implements Provider2<T> {
    // Marks that the value has not been created yet
    public static final Object UNINITIALIZED = new Object();
    /**
     * A sentinel rather than null marks the empty state, so a null returned by the delegate is
     * cached too.
     */
    public volatile Object instance = LazySingletonProvider.UNINITIALIZED;
    public volatile Provider2<T> delegate;

    public LazySingletonProvider(Provider2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        Object result = this.instance;
        Object uninitialized = LazySingletonProvider.UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                // Read again under the lock, so a thread that lost the race returns the value the
                // winner stored instead of calling the delegate a second time.
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    this.instance = result;
                    // The delegate is released after its single use. It is never read again,
                    // because instance no longer equals the sentinel.
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
