package unnamed;

import java.util.concurrent.Executor;

// Stand-in for a Google Play services internal.
/**
 * Chains a continuation that returns a task: when the first task completes, TaskStep runs the
 * continuation on executor and the task it returns completes resultTask.
 */
public final class TaskContext2<TResult, TContinuationResult>
        implements TaskListener<TResult>, OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final TaskSuccessContinuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> resultTask;

    public TaskContext2(Executor executor, TaskSuccessContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> resultTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void addOnCompleteListener(ResultPayload2<TResult> task) {
        executor.execute(new TaskStep(this, task));
    }

    @Override
    public void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
