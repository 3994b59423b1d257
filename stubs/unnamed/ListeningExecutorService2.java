package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * A CallbackExecutor over a plain ExecutorService: tasks run on the delegate as TaskFutures.
 */
public class ListeningExecutorService2 extends AbstractExecutorService implements CallbackExecutor {
    public final ExecutorService delegate;

    public ListeningExecutorService2(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return TaskFuture.create(callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return TaskFuture.create(java.util.concurrent.Executors.callable(runnable, value));
    }

    @Override
    public <T> ListenableTask<T> submit(Callable<T> task) {
        return (ListenableTask<T>) super.submit(task);
    }

    @Override
    public ListenableTask<?> submit(Runnable task) {
        return (ListenableTask<?>) super.submit(task);
    }

    @Override
    public <T> ListenableTask<T> submit(Runnable task, T result) {
        return (ListenableTask<T>) super.submit(task, result);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
