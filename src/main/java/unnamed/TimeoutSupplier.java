/*
 * Wraps a task source so that its tasks get a timeout when one is positive, and any Throwable is
 * handled by ExceptionIgnoringFunction on the background pool.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSupplier<S extends BundleConsumer<?>> implements TaskSource<S> {
    public final TaskSource<S> delegate;
    public final ScheduledExecutorService executor;
    public final long timeoutMillis;

    public TimeoutSupplier(TaskSource<S> delegate, long timeoutMillis, ScheduledExecutorService executor) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
        this.executor = executor;
    }

    @Override
    public final ListenableTask<S> getTasks() {
        ListenableTask<S> tasks = this.delegate.getTasks();
        // A zero or negative timeout leaves the tasks unbounded.
        if (this.timeoutMillis > 0) {
            tasks = Tasks.withTimeout(tasks, this.timeoutMillis, TimeUnit.MILLISECONDS, this.executor);
        }
        // Catching is applied after the timeout wrapper, so a timeout failure is handled here as
        // well.
        return Tasks.catching(tasks, Throwable.class, new ExceptionIgnoringFunction(), ThreadPools.BACKGROUND);
    }
}
