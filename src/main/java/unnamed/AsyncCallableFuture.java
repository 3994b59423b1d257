/*
 * Adapts a FutureProvider to the AbstractFutureTask flow: compute asks the provider for a
 * ListenableTask, and setResultOrException hands that task to the outer TaskFuture with setFuture,
 * or records the thrown exception with setException. isDone and pendingToString report on the
 * outer future and the provider.
 */
package unnamed;

import java.util.Objects;

public final class AsyncCallableFuture extends AbstractFutureTask {
    public final TaskFuture future;

    public final FutureProvider callable;

    public AsyncCallableFuture(TaskFuture future, FutureProvider callable) {
        this.future = future;
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override // unnamed.AbstractFutureTask
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // unnamed.AbstractFutureTask
    public final Object compute() {
        ListenableTask result = this.callable.getFuture();
        // The returned future is checked against null, and the message template names the provider
        // in its %s slot.
        ParcelUtils2.checkFutureResult(result, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
        return result;
    }

    @Override // unnamed.AbstractFutureTask
    public final String pendingToString() {
        return this.callable.toString();
    }

    @Override // unnamed.AbstractFutureTask
    public final void setResultOrException(Object result, Throwable exception) {
        ListenableTask future = (ListenableTask) result;
        if (exception == null) {
            // On success the outer future is given the returned task, not a finished value, so it
            // completes when that task does.
            this.future.setFuture(future);
        } else {
            this.future.setException(exception);
        }
    }
}
