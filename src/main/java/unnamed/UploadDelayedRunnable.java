/*
 * Delayed task that, when run, makes sure the upload session is initialized, logs a verbose
 * message, and asks the task queue to upload data.
 */
package unnamed;

public final class UploadDelayedRunnable extends DelayedRunnable {
    public final UploadSession uploadManager;
    public final UploadTaskQueue uploadScheduler;

    @Override
    public final void run() {
        // Initialization runs first, so the session's logger is fetched only after the session is
        // set up.
        uploadManager.ensureInitialized();
        uploadManager.getLogger().verbose.log("Starting upload from DelayedRunnable");
        uploadScheduler.uploadData();
    }

    public UploadDelayedRunnable(UploadSession uploadSession, ComponentScope scope, UploadTaskQueue uploadTaskQueue) {
        super(scope);
        this.uploadManager = uploadSession;
        this.uploadScheduler = uploadTaskQueue;
    }
}
