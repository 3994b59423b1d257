package unnamed;

import java.util.concurrent.Future;

/**
 * Tasks run inline on the thread currently inside runWithOwner. Tasks from other threads go
 * through the serial queue.
 */
public class ThreadBoundExecutor extends SerialExecutor {
    public static final ThreadLocal<ThreadBoundExecutor> CURRENT = new ThreadLocal<>();
    public Thread ownerThread;

    public ThreadBoundExecutor(String name, TaskExecutor executor) {
        super(name, executor, false);
    }

    @Override
    public final void execute(Runnable task) {
        synchronized (this) {
            // The inline task runs while this executor's lock is held. This blocks other threads
            // in execute and runWithOwner until it finishes.
            if (ownerThread == Thread.currentThread()) {
                if (task instanceof TaskExecutor.QueuedTask) {
                    // queued tasks are handed to the delegate executor
                    if (delegate != null) {
                        delegate.execute(task);
                    }
                } else {
                    // already on the owner thread, so run it synchronously
                    task.run();
                }
                return;
            }
        }
        super.execute(task);
    }

    @Override
    public final Future<Void> submit(Runnable task) {
        return super.submit(task);
    }

    /**
     * Runs the given runnable on the current thread, making it the owner thread
     * for the duration of the call.
     * @return always true
     */
    @Override
    public final boolean runWithOwner(final Runnable runnable) {
        ThreadBoundExecutor prevExecutor = null;
        final ThreadLocal<ThreadBoundExecutor> currentThreadExecutor = CURRENT;
        Thread prevThread = null;
        synchronized (this) {
            // In case of reentrancy, store as a stack
            prevExecutor = currentThreadExecutor.get();
            currentThreadExecutor.set(this);

            // In case of reentrancy, store as a stack
            prevThread = ownerThread;
            ownerThread = Thread.currentThread();
        }
        try {
            runTask(runnable);
        } finally {
            synchronized (this) {
                // Restoring the previous owner and executor lets nested runWithOwner calls unwind
                // in stack order.
                ownerThread = prevThread;
                currentThreadExecutor.set(prevExecutor);
            }
        }
        return true;
    }

    @Override
    public final void runIfOwner(final Runnable runnable) {
        // Calls from other threads have no effect. The runnable must be a QueuedTask, or the cast
        // throws.
        if (Thread.currentThread() == ownerThread) {
            ((TaskExecutor.QueuedTask) runnable).run();
        }
    }
}
