/*
 * A named thread that runs PriorityTask items from a shared queue once it holds a permit from the
 * scheduler's workerSemaphore. When the queue is empty it waits on its own lock for up to 30
 * seconds, then exits if the queue is still empty. On exit, releaseThread returns the permit,
 * wakes threads waiting on the scheduler's threadLock and clears whichever worker or network slot
 * points to this thread. The released flag, read and written under threadLock, makes that cleanup
 * happen at most once, even though run reaches it both on idle exit and in finally.
 */
package unnamed;

import android.os.Process;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class TaskQueueWorker extends Thread {

    public boolean released = false;

    /**
     * Monitor for the idle wait; the wait ends before 30 seconds only if this monitor is notified
     * or the thread is interrupted.
     */
    public final Object lock;

    public final BlockingQueue<PriorityTask<?>> queue;

    public final WorkerScheduler scheduler;

    public TaskQueueWorker(WorkerScheduler scheduler, String name, BlockingQueue<PriorityTask<?>> blockingQueue) {
        this.scheduler = scheduler;
        Objects.requireNonNull(blockingQueue, "null reference");
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(name);
    }

    public final void handleInterrupt(InterruptedException interruptedException) {
        this.scheduler.getLogger().warnLog.log(String.valueOf(getName()).concat(" was interrupted"), interruptedException);
    }

    public final void releaseThread() {
        synchronized (this.scheduler.threadLock) {
            if (!this.released) {
                this.scheduler.workerSemaphore.release();
                this.scheduler.threadLock.notifyAll();
                if (this == this.scheduler.workerThread) {
                    this.scheduler.workerThread = null;
                } else if (this == this.scheduler.networkThread) {
                    this.scheduler.networkThread = null;
                } else {
                    // A thread found in neither slot is logged as an error, but its permit is
                    // still returned and it is still marked released.
                    this.scheduler.getLogger().errorLog.log("Current scheduler thread is neither worker nor network");
                }
                this.released = true;
            }
        }
    }

    public final void run() {
        boolean acquired = false;
        // An interrupt while waiting for a permit is logged and the acquire is retried, so tasks
        // never run before a permit is held.
        while (!acquired) {
            try {
                this.scheduler.workerSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                handleInterrupt(e);
            }
        }
        try {
            // The priority is captured before any task runs. A task with background true runs at
            // this starting priority and any other task at 10, and the priority is set again
            // before each task.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask poll = this.queue.poll();
                if (poll != null) {
                    Process.setThreadPriority(poll.background ? threadPriority : 10);
                    poll.run();
                } else {
                    synchronized (this.lock) {
                        // Checking again under the lock skips the wait when a task arrived after
                        // the failed poll.
                        if (this.queue.peek() == null) {
                            Objects.requireNonNull(this.scheduler);
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                handleInterrupt(e2);
                            }
                        }
                    }
                    // The final emptiness check takes threadLock, the same lock releaseThread
                    // uses, so the decision to exit and the clearing of the slot happen in one
                    // block with respect to other holders of that lock.
                    synchronized (this.scheduler.threadLock) {
                        if (this.queue.peek() == null) {
                            // With releaseIdleWorkers enabled, the release happens here while
                            // threadLock is held; otherwise the finally block releases after the
                            // return, and the released flag prevents a second release either way.
                            if (this.scheduler.service.config.isEnabled(ConfigKeys.releaseIdleWorkers)) {
                                releaseThread();
                            }
                            return;
                        }
                    }
                }
            }
        } finally {
            releaseThread();
        }
    }
}
