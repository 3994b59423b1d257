package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * An ExecutorService whose submitted tasks are ListenableTasks, so callers can chain work on them.
 */
public interface CallbackExecutor extends ExecutorService {
    @Override
    <T> ListenableTask<T> submit(Callable<T> task);

    @Override
    ListenableTask<?> submit(Runnable task);

    @Override
    <T> ListenableTask<T> submit(Runnable task, T result);
}
