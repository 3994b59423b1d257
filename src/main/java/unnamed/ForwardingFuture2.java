/*
 * Adapts a ListenableTask to ChainableFuture by forwarding cancellation, listener registration,
 * result retrieval, status queries and toString to the wrapped task. The wrapper keeps no state of
 * its own, so it completes, fails or cancels exactly when the task does.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture2<V> extends ChainableFuture<V> {
    public final ListenableTask<V> delegate;

    /**
     * A null task is rejected here with NullPointerException, so every forwarded call can use the
     * delegate without checks.
     */
    public ForwardingFuture2(ListenableTask<V> listenableFuture) {
        Objects.requireNonNull(listenableFuture);
        this.delegate = listenableFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
