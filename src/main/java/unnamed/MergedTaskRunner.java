/*
 * Asks each TaskSource in the set for its future and wraps all of them, together with the input
 * and the executor, in a FutureTask2. That task is built over a TaskFactory copy of the futures
 * and a FutureResultNotifier. Each call to execute queries every source again through getTasks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

public final class MergedTaskRunner<T> {
    public final Executor executor;

    public final Set<TaskSource<? extends BundleConsumer<T>>> tasks;

    public final ListenableTask<T> execute(T input) {
        // Presized to the number of sources, since each source adds exactly one future.
        final ArrayList<ListenableTask<? extends BundleConsumer<T>>> futures = new ArrayList<ListenableTask<? extends BundleConsumer<T>>>(tasks.size());
        for (TaskSource<? extends BundleConsumer<T>> taskSource : tasks) {
            ListenableTask<? extends BundleConsumer<T>> future = taskSource.getTasks();
            // With timing enabled, each future gets a SignalTimingTask listener on the default
            // pool, stamped with the clock time just after its source returned it.
            if (SignalFlags.timingEnabled.get()) {
                future.addListener(new SignalTimingTask(taskSource, AppGlobals.instance.clock.currentTimeMillis()), ThreadPools.defaultExecutor);
            }
            futures.add(future);
        }

        TaskFactory combined = TaskFactory.copyOf(futures);
        final FutureResultNotifier notifier = new FutureResultNotifier(futures, input);
        return new FutureTask2<>(combined, true, executor, notifier);
    }

    public MergedTaskRunner(final Executor executor, final Set<TaskSource<? extends BundleConsumer<T>>> tasks) {
        this.executor = executor;
        this.tasks = tasks;
    }
}
