/*
 * Acts as a task listener that hands completion off to an executor: when a finished task is
 * delivered, a TaskRunnable2 holding this listener and that task is queued on the stored executor,
 * which also gives it access to the continuation and target task source. Cancellation is not
 * supported and always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationTask<TResult, TContinuationResult> implements TaskListener<TResult> {
    public final Continuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> taskSource;
    public final Executor executor;

    public ContinuationTask(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addOnCompleteListener(ResultPayload2<TResult> task) {
        executor.execute(new TaskRunnable2(this, task));
    }
}
