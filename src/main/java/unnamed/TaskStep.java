/*
 * Runs one continuation step: it applies the owner's continuation to the finished task's result
 * and links the task that comes back to the owner. If the continuation fails, the owner's
 * resultTask is settled directly. Otherwise the owner hears the returned task's success, failure
 * or cancel on TaskExecutors.executor.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class TaskStep implements Runnable {
    public final TaskContext2 owner;
    public final ResultPayload2 task;

    public TaskStep(TaskContext2 taskContext2, ResultPayload2 resultPayload2) {
        this.owner = taskContext2;
        this.task = resultPayload2;
    }

    @Override
    public final void run() {
        ResultPayload2 resultPayload2;
        try {
            // getResult is inside the try, so an exception while reading the prior result is
            // handled the same way as one from the continuation.
            resultPayload2 = this.owner.continuation.then(this.task.getResult());
        } catch (TaskException e) {
            // A wrapped Exception cause is passed on unwrapped; with a non-Exception cause or
            // none, the wrapper itself is set.
            if (e.getCause() instanceof Exception) {
                this.owner.resultTask.setException((Exception) e.getCause());
            } else {
                this.owner.resultTask.setException(e);
            }
            return;
        } catch (CancellationException e) {
            this.owner.resultTask.setCanceled();
            return;
        } catch (Exception e2) {
            this.owner.resultTask.setException(e2);
            return;
        }
        // A null task cannot take listeners, so it is reported as an exception rather than leaving
        // resultTask unsettled.
        if (resultPayload2 == null) {
            this.owner.resultTask.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = TaskExecutors.executor;
        resultPayload2.addOnSuccessListener(executor, this.owner);
        resultPayload2.addOnFailureListener(executor, this.owner);
        resultPayload2.addOnCanceledListener(executor, this.owner);
    }
}
