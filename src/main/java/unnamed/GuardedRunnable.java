/*
 * Drains a TaskDispatcher while guarding against overlapping runs. The running flag is tested and
 * set under the dispatcher's lock, and a caller that finds it set returns at once. The flag is
 * cleared after draining even when drain throws an Exception, which goes to the logger.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
    public final TaskDispatcher owner;
    
    public GuardedRunnable(TaskDispatcher guardedTaskRunner) {
        this.owner = guardedTaskRunner;
    }

    @Override
    public final void run() {
        // Only one run drains the dispatcher at a time
        synchronized (this.owner.lock) {
            if (this.owner.running) {
                return;
            }
            this.owner.running = true;
        }
        try {
            TaskDispatcher.drain(this.owner);
        } catch (Exception e) {
            this.owner.logger.report(2023, -1L, e);
        }
        synchronized (this.owner.lock) {
            this.owner.running = false;
        }
    }
}
