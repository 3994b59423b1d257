/*
 * Wraps a task so that running it first clears the owning RunnableGate's running flag and then
 * runs the task; toString shows the task.
 */
package unnamed;

public final class FlagResetRunnable implements Runnable {
    public final Runnable task;
    public final RunnableGate owner;

    public FlagResetRunnable(RunnableGate runnableGateApplication, Runnable runnable) {
        this.owner = runnableGateApplication;
        this.task = runnable;
    }

    @Override
    public final void run() {
        // The flag is cleared before the task runs, so it is already false even if the task
        // throws.
        this.owner.running = false;
        this.task.run();
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
