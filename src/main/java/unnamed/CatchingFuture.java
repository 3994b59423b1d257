/*
 * Catching future whose fallback is an ExceptionMapper. applyFallback turns a caught cause of type
 * X into a value through that mapper, and setResult completes this future with a value.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CatchingFuture<V, X extends Throwable>
        extends AbstractCatchingFuture<V, X, ExceptionMapper<? super X, ? extends V>, V> {

    public CatchingFuture(
            final ListenableTask<? extends V> inputFuture,
            Class<X> fallbackType,
            ExceptionMapper<? super X, ? extends V> function) {
        super(inputFuture, fallbackType, function);
    }

    @Override
    public final void setResult(@NullableDecl V result) {
        set(result);
    }

    @Override
    @NullableDecl
    public final V applyFallback(ExceptionMapper<? super X, ? extends V> function, X cause) {
        // Whatever the mapper returns becomes the result, including null, which @NullableDecl
        // permits.
        return function.map(cause);
    }
}
