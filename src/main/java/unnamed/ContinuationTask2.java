/*
 * Connects a source task to a TaskImpl. When the source finishes, addOnCompleteListener hands its
 * result to a ContinueWithTaskRunnable on the given executor. Success, failure or cancellation of
 * the continuation's own task is then copied into taskCompletionSource.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationTask2<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, ResultPayload2<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> taskCompletionSource;

    public ContinuationTask2(Executor executor2, Continuation<TResult, ResultPayload2<TContinuationResult>> continuation2, TaskImpl<TContinuationResult> taskCompletionSource2) {
        this.executor = executor2;
        this.continuation = continuation2;
        this.taskCompletionSource = taskCompletionSource2;
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        this.taskCompletionSource.setResult(tcontinuationresult);
    }

    @Override
    public final void onCanceled() {
        this.taskCompletionSource.setCanceled();
    }

    @Override
    public final void addOnCompleteListener(ResultPayload2<TResult> m) {
        // The continuation runs on the supplied executor rather than on the thread that reports
        // completion.
        this.executor.execute(new ContinueWithTaskRunnable(this, m));
    }

    @Override
    public final void onFailure(Exception exc) {
        this.taskCompletionSource.setException(exc);
    }
}
