/*
 * Starts a ChainedTask pipeline tied to one scheduler and tag. The task is made either by handing
 * a callable to an executor or by wrapping an existing future. Both paths start the chain from
 * NULL_FUTURE with an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskSubmitter {

    public final AbstractFutureBuilder scheduler;

    public final Object tag;

    /**
     * The marker argument is not stored.
     */
    public TaskSubmitter(AbstractFutureBuilder scheduler, Object tag, AccessMarker marker) {
        this.scheduler = scheduler;
        this.tag = tag;
    }

    public final <O> ChainedTask<O> submit(Callable<O> callable, CallbackExecutor executor) {
        // The callable is submitted at this call, and the future the executor returns becomes the
        // head of the new chain.
        return new ChainedTask<>(this.scheduler, this.tag, AbstractFutureBuilder.NULL_FUTURE, Collections.emptyList(), executor.submit(callable));
    }

    public final <O> ChainedTask<O> submitFuture(ListenableTask<O> definedTask) {
        return new ChainedTask<>(this.scheduler, this.tag, AbstractFutureBuilder.NULL_FUTURE, Collections.emptyList(), definedTask);
    }
}
