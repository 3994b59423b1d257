/*
 * Task that runs a Callable and writes its outcome into a separate TaskFuture. compute calls the
 * callable, and setResultOrException sends a value or a throwable to that future. isDone reports
 * the future's state, so the task counts as done once the future completes.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableFuture extends AbstractFutureTask {

    public final TaskFuture<Object> future;
    public final Callable<Object> callable;

    @SuppressWarnings("unchecked")
    public CallableFuture(final TaskFuture<?> future, final Callable<?> callable) {
        this.future = (TaskFuture<Object>) future;
        // A null callable fails here at construction, while the future is not checked.
        this.callable = Objects.requireNonNull((Callable<Object>) callable);
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String pendingToString() {
        return this.callable.toString();
    }

    @Override
    public final void setResultOrException(final Object result, final Throwable throwable) {
        // A null throwable means success, so a null result is still set as the value.
        if (throwable == null) {
            this.future.set(result);
        } else {
            this.future.setException(throwable);
        }
    }

}
