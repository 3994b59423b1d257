package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * A ListenableTask with the Tasks helpers as methods, so steps read as one chain:
 * from(future).transform(..).withTimeout(..).
 */
public abstract class ChainableFuture<V> implements ListenableTask<V> {

    /** The future itself when it already chains, else a ChainableFuture that forwards to it. */
    public static <V> ChainableFuture<V> from(ListenableTask<V> future) {
        return future instanceof ChainableFuture ? (ChainableFuture<V>) future : new ForwardingFuture2<>(future);
    }

    public final <O> ChainableFuture<O> transform(ExceptionMapper<? super V, ? extends O> function, Executor executor) {
        return from(Tasks.transform(this, function, executor));
    }

    public final <O> ChainableFuture<O> transformAsync(CatchFunction<? super V, ? extends O> function, Executor executor) {
        return from(Tasks.transformAsync(this, function, executor));
    }

    public final <X extends Throwable> ChainableFuture<V> catching(Class<X> type, ExceptionMapper<? super X, ? extends V> fallback, Executor executor) {
        return from(Tasks.catching(this, type, fallback, executor));
    }

    public final void addCallback(FutureCallback<? super V> callback, Executor executor) {
        addListener(new FutureCallbackRunnable<>(this, callback), executor);
    }

    public final ChainableFuture<V> withTimeout(long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return from(Tasks.withTimeout(this, time, unit, scheduler));
    }
}
