package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Passes each received Status on to taskSource through Logger2.
 */
public final class TaskStatusCallback extends StatusCallbackBase {

    public final CompletionSource taskSource;

    public TaskStatusCallback(CompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        Logger2.completeWithStatus(status, this.taskSource);
    }
}
