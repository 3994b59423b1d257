/*
 * Dispatches queued tasks either on the calling thread or through a wrapped executor, choosing per
 * task by its state field.
 */
package unnamed;

import java.util.Timer;
import java.util.concurrent.Executor;

/**
 * Runs a task directly when its state is 0, otherwise hands it to the executor.
 */
public final class ExecutorQueue extends NamedExecutor {
    public Executor executor;

    static {
        new Timer("ExecutorQueue Global Timer", true /* isDaemon */);
    }

    public ExecutorQueue(Executor executor, String scaAlyticsEventReceiverFactory) {
        super(scaAlyticsEventReceiverFactory);
        this.executor = executor;
    }

    /**
     * Synchronized on this queue, so one dispatch runs at a time per instance; any exception from
     * running or submitting the task is swallowed and reported as false.
     */
    @Override
    public final synchronized boolean delegateToParent(final QueuedTask runnable) {
        try {
            boolean isTiming = false;

            synchronized (runnable) {
                isTiming = runnable.state == 0;
            }

            if (isTiming) {
                runnable.run();
            } else {
                executor.execute(runnable);
            }
            return true;
        }catch (Exception e) {
            return false;
        }
    }
}
