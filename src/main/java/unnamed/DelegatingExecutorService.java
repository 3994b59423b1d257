/*
 * ExecutorService that forwards execute and every lifecycle call to one non-null delegate given at
 * construction. submit, invokeAll and invokeAny come from AbstractExecutorService, which routes
 * tasks through execute, so they also run on the delegate.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** An ExecutorService whose implementation is supplied by a delegate. */
public class DelegatingExecutorService extends AbstractExecutorService {

    public DelegatingExecutorService(ExecutorService delegate) {
        // Fails with NullPointerException at construction rather than on first use.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    public final ExecutorService delegate;

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }
}
