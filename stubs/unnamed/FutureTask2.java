package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the ads SDK's copy of Guava's combined future: once every input future is done it runs
// the callable on the executor and completes with its result; when all must succeed, the first input
// that fails (or is cancelled) ends it at once.
public final class FutureTask2<V> extends BaseFuture.Trusted<V> {
    public FutureTask2(Collection<? extends ListenableTask<?>> futures, boolean allMustSucceed, Executor executor,
            Callable<V> callable) {
        final AtomicInteger remaining = new AtomicInteger(futures.size());
        final Runnable complete = () -> executor.execute(() -> {
            if (isDone()) {
                return;
            }
            try {
                set(callable.call());
            } catch (Throwable t) {
                setException(t);
            }
        });
        if (futures.isEmpty()) {
            complete.run();
            return;
        }
        for (final ListenableTask<?> future : futures) {
            future.addListener(() -> {
                if (allMustSucceed) {
                    try {
                        future.get();
                    } catch (ExecutionException e) {
                        setException(e.getCause());
                    } catch (CancellationException e) {
                        cancel(false);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        setException(e);
                    }
                }
                if (remaining.decrementAndGet() == 0) {
                    complete.run();
                }
            }, DirectExecutor.INSTANCE);
        }
    }
}
