package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * A future that is also the task computing it: running it calls the callable (or the future
 * provider, whose future it then follows) and completes with the outcome.
 */
public final class TaskFuture<V> extends BaseFuture.Trusted<V> implements RunnableFuture<V> {
    private volatile AbstractFutureTask task;

    public static <V> TaskFuture<V> create(Callable<V> callable) {
        TaskFuture<V> future = new TaskFuture<>();
        future.task = new CallableFuture(future, callable);
        return future;
    }

    public static <V> TaskFuture<V> create(FutureProvider<V> provider) {
        TaskFuture<V> future = new TaskFuture<>();
        future.task = new AsyncCallableFuture(future, provider);
        return future;
    }

    @Override
    public void run() {
        AbstractFutureTask current = task;
        if (current != null) {
            current.run();
        }
    }

    @Override
    protected void afterDone() {
        task = null;
    }

    @Override
    protected String pendingToString() {
        AbstractFutureTask current = task;
        return current != null ? "task=[" + current.pendingToString() + "]" : null;
    }
}
