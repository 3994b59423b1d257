package unnamed;

import java.util.concurrent.ExecutionException;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * A future that follows an input future and, when the input fails with the given exception type,
 * completes with what the fallback makes of the failure instead. It runs (as a Runnable) once the
 * input is done; the owner adds it as the input's listener.
 */
public abstract class AbstractCatchingFuture<V, X extends Throwable, F, T> extends BaseFuture.Trusted<V> implements Runnable {
    public ListenableTask<? extends V> inputFuture;
    public Class<X> exceptionType;
    public F fallback;

    public AbstractCatchingFuture(ListenableTask<? extends V> inputFuture, Class<X> exceptionType, F fallback) {
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    /** Completes this future with the fallback's product. */
    public abstract void setResult(T result);

    public abstract T applyFallback(F fallback, X cause) throws Exception;

    @Override
    public final void run() {
        ListenableTask<? extends V> input = inputFuture;
        Class<X> type = exceptionType;
        F function = fallback;
        if (input == null || type == null || function == null || isCancelled()) {
            return;
        }
        inputFuture = null;
        Throwable failure;
        try {
            set(getUninterruptibly(input));
            return;
        } catch (ExecutionException e) {
            failure = e.getCause() != null ? e.getCause() : e;
        } catch (Throwable t) {
            failure = t;
        }
        if (!type.isInstance(failure)) {
            setException(failure);
            return;
        }
        try {
            setResult(applyFallback(function, type.cast(failure)));
        } catch (Throwable t) {
            setException(t);
        } finally {
            exceptionType = null;
            fallback = null;
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        ListenableTask<? extends V> input = inputFuture;
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled && input != null) {
            input.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }
}
