package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

// Stand-in for a Google Play services internal.
/** The side of a ResultPayload2 that completes it; getTask() is the task its callers wait on. */
public final class CompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public ResultPayload2<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }

    /** Completes the task from a call's status: a success gives result, a failure an ApiException. */
    public void completeWithStatus(Status status, TResult result) {
        if (status.isSuccess()) {
            task.setResult(result);
        } else {
            task.setException(new ApiException(status));
        }
    }
}
