/*
 * One immutable step in a chain of asynchronous tasks. Each of then, catching, withTimeout and
 * thenCompose returns a new ChainedTask that wraps upstream in one more Tasks operation. The new
 * step keeps the same scheduler, key, name, future and dependencies. execute turns the current
 * upstream into an EventSource and reports it to the scheduler's collector. It then registers
 * listeners on future and on that EventSource, both running on ThreadPools.callbackExecutor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ChainedTask<O> {
    public final ListenableTask<O> upstream;
    public final Object key;
    public final String name;
    public final ListenableTask<?> future;
    public final List<ListenableTask<?>> dependencies;
    public final AbstractFutureBuilder scheduler;

    public ChainedTask(AbstractFutureBuilder scheduler, Object key, ListenableTask future, List dependencies, ListenableTask upstream) {
        // Passes a null name, so execute later falls back to the key's label.
        this(scheduler, key, (String) null, future, dependencies, upstream);
    }

    public final <O2> ChainedTask<O2> then(CatchFunction<O, O2> fn) {
        // fn runs on the scheduler's listening executor.
        return thenApply(fn, this.scheduler.listeningExecutor);
    }

    public final <T extends Throwable> ChainedTask<O> catching(Class<T> type, CatchFunction<T, O> fallback) {
        return new ChainedTask<>(this.scheduler, this.key, this.name, this.future, this.dependencies, Tasks.catching(this.upstream, type, fallback, this.scheduler.listeningExecutor));
    }

    public final ChainedTask<O> withTimeout(long delay, TimeUnit unit) {
        // The timeout is scheduled on the scheduler's scheduled executor, not on the listening
        // executor.
        return new ChainedTask<>(this.scheduler, this.key, this.name, this.future, this.dependencies, Tasks.withTimeout(this.upstream, delay, unit, this.scheduler.scheduledExecutor));
    }

    public final <O2> ChainedTask<O2> thenApply(CatchFunction<O, O2> fn, Executor executor) {
        return new ChainedTask<>(this.scheduler, this.key, this.name, this.future, this.dependencies, Tasks.transformAsync(this.upstream, fn, executor));
    }

    public ChainedTask(AbstractFutureBuilder scheduler, Object key, String name, ListenableTask future, List dependencies, ListenableTask upstream) {
        this.scheduler = scheduler;
        this.key = key;
        this.name = name;
        this.future = future;
        this.dependencies = dependencies;
        this.upstream = upstream;
    }

    public final EventSource execute() {
        Object key = this.key;
        String resolvedName = this.name;
        if (resolvedName == null) {
            // Without an explicit name, the key's label is used.
            Objects.requireNonNull((DefaultFutureBuilder) this.scheduler);
            // This fallback casts the key to ShapeLabel and the scheduler to DefaultFutureBuilder;
            // a null name with other types throws ClassCastException.
            resolvedName = ((ShapeLabel) key).name;
        }
        ListenableTask<O> upstream = this.upstream;
        EventSource contestState = new EventSource<>(key, resolvedName, upstream);
        // The collector is told about the EventSource before any listener is attached to it or to
        // future.
        this.scheduler.collector.onStart(contestState);
        ListenableTask<?> callable = this.future;
        DependencyRunnable inner = new DependencyRunnable(this, contestState);
        CallbackExecutor executor = ThreadPools.callbackExecutor;
        callable.addListener(inner, executor);
        ResultForwarder3 callback = new ResultForwarder3(this, contestState);
        contestState.addListener(new FutureCallbackRunnable<>(contestState, callback), executor);
        return contestState;
    }

    public final <O2> ChainedTask<O2> thenCompose(ListenableTask<O2> other) {
        // other is chained through a ConstantFutureFunction that runs on the callback executor
        // rather than the listening executor.
        return thenApply(new ConstantFutureFunction(other), ThreadPools.callbackExecutor);
    }
}
