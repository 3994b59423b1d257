/*
 * Runnable that calls its owner's `execute` on whichever thread runs it. It throws
 * `NullPointerException` if it was built with a null owner.
 */
package unnamed;

import java.util.Objects;

public final class ServiceCallbackRunner implements Runnable {
    public final RunnableTask2 owner;

    public ServiceCallbackRunner(RunnableTask2 runnableTask) {
        this.owner = runnableTask;
    }

    @Override
    public final void run() {
        RunnableTask2 task = this.owner;
        Thread.currentThread();
        Objects.requireNonNull(task);
        task.execute();
    }
}
