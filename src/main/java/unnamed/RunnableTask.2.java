package unnamed;

/**
 * Runs BackgroundTask.execute for its owner on whichever thread runs it.
 */
public final class RunnableTask implements Runnable {
    public final BackgroundTask owner;

    public RunnableTask(BackgroundTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BackgroundTask.execute(this.owner);
    }
}
