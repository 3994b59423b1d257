/*
 * A status callback that forwards each Status to the completion source's completeWithStatus with a
 * null second argument.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Completes taskSource from each received Status.
 */
public final class TaskStatusCallback extends StatusCallbackBase {

    public final CompletionSource taskSource;

    public TaskStatusCallback(CompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        this.taskSource.completeWithStatus(status, null);
    }
}
