/*
 * Wraps a BackgroundTask as a Runnable whose run passes that task to BackgroundTask.execute.
 */
package unnamed;

public final class BackgroundTaskRunner implements Runnable {
    public final BackgroundTask owner;

    public BackgroundTaskRunner(BackgroundTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BackgroundTask.execute(this.owner);
    }
}
