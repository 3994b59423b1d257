/*
 * Holds the callback executor, scheduled executor and request listener shared by every task group
 * it creates. It hands out three kinds of group for a request: a TaskBatch over many tasks, a
 * ChainedTask over one, and a TaskSubmitter over none. Each factory passes this builder itself, so
 * the groups reach the executors and listener through it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AbstractFutureBuilder<E> {

    /**
     * One shared task made once, when the class loads, from Tasks.immediateFuture(null).
     */
    public static final ListenableTask<?> NULL_FUTURE = Tasks.immediateFuture(null);

    public final ScheduledExecutorService scheduledExecutor;
    public final CallbackExecutor listeningExecutor;
    public final RequestListener<E> collector;

    public AbstractFutureBuilder(
            CallbackExecutor listeningExecutor,
            ScheduledExecutorService scheduledExecutor,
            RequestListener<E> collector) {
        this.listeningExecutor = listeningExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.collector = collector;
    }

    public final TaskBatch allOf(
            E request, ListenableTask<?>... futures) {
        List<ListenableTask<?>> tail = Arrays.asList(futures);
        return new TaskBatch(this, request, tail, null);
    }

    public final <I> ChainedTask<I> single(
            E request, ListenableTask<I> future) {
        List<ListenableTask<?>> tail = Collections.<ListenableTask<?>>singletonList(future);
        return new ChainedTask<I>(this, request, future, tail, future);
    }

    public final TaskSubmitter emptyCombiner(E request) {
        return new TaskSubmitter(this, request, null);
    }
}
