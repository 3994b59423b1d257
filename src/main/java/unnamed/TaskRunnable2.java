/*
 * Runs a continuation over a finished task and settles the owner's task source. If the input task
 * was canceled, the source is canceled. If the continuation throws, the exception is set as the
 * error. Otherwise the continuation's result is set.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final ContinuationTask owner;
    public final ResultPayload2 task;

    @Override
    public final void run() {
        if (task.isCanceled()) {
            owner.taskSource.setCanceled();
            return;
        }
        Object result;
        try {
            result = owner.continuation.then(task);
        } catch (TaskException e) {
            // A TaskException whose cause is an Exception is unwrapped so the caller sees the
            // underlying exception; if the cause is anything else, the wrapper itself is set.
            if (e.getCause() instanceof Exception) {
                owner.taskSource.setException((Exception) e.getCause());
            } else {
                owner.taskSource.setException(e);
            }
            return;
        } catch (Exception e) {
            owner.taskSource.setException(e);
            return;
        }
        owner.taskSource.setResult(result);
    }

    public TaskRunnable2(ContinuationTask owner, ResultPayload2 task) {
        this.owner = owner;
        this.task = task;
    }
}
