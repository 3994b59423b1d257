/*
 * Runs on demand to look up the listener for the stored task through PermissionHelper and pass it
 * the stored exception in wrapped form.
 */
package unnamed;

public final class ErrorDispatchRunnable implements Runnable {

    public final PendingTask task;

    public final Exception error;

    public ErrorDispatchRunnable(PendingTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        PermissionHelper
                .resolveListener(this.task)
                .onError(PermissionHelper.wrapError(this.error));
    }
}
