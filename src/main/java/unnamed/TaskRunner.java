/*
 * Creates a FutureTask2 for each submitted Callable, passing the shared task factory and
 * main-thread flag along with the caller's executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunner<V>
{
    public final TaskFactory<ListenableTask<? extends V>> taskQueue;

    public final boolean useMainThread;

    public final <C> ListenableTask<C> submit(Callable<C> callTask, Executor executor) {
        return new FutureTask2<>(this.taskQueue, this.useMainThread, executor, callTask);
    }

    public TaskRunner(boolean mainThread, TaskFactory taskQueue, AccessMarker taskConfig) {
        this.useMainThread = mainThread;
        this.taskQueue = taskQueue;
    }
}
