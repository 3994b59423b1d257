/*
 * Executor that passes work through a FIFO queue to a parent executor. Without inlining, at most
 * one queued task is active at a time, and the next one starts when finishTask clears the current
 * one. With inlining, every pending task is handed on at once. submit queues a task whose
 * completion calls finishTask, while execute queues a placeholder, waits until it is done, runs
 * the runnable on the calling thread and then finishes the placeholder.
 */
package unnamed;

import java.util.Deque;
import java.util.LinkedList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public class SerialExecutor extends TaskExecutor {
    /**
     * Pending tasks in arrival order; every access is made while holding this object's lock.
     */
    public final Deque<QueuedTask> queue = new LinkedList<>();
    /**
     * Task handed to the parent and not yet finished, or null when none is active.
     */
    public QueuedTask currentTask;

    public SerialExecutor(String name, TaskExecutor parent, boolean shouldInline) {
        super(name, parent, shouldInline);
    }

    // Hands queued tasks to the parent: all pending ones when inlining, otherwise one at a time.
    private synchronized void scheduleNext() {
        if (shouldInline) {
            while (this.queue.size() > 0) {
                QueuedTask queuedTask = this.queue.remove();
                if (!queuedTask.isDone()) {
                    this.currentTask = queuedTask;
                    // The delegateToParent shown here always returns true, so the re-queue branch
                    // applies only when an overriding subclass refuses a task.
                    if (!delegateToParent(queuedTask)) {
                        this.currentTask = null;
                        // A refused task goes back to the front of the queue, so the order is
                        // kept.
                        this.queue.addFirst(queuedTask);
                        break;
                    }
                }
            }
        } else {
            QueuedTask queuedTask;
            // Without inlining, at most one task is in flight. Dequeued tasks that are already
            // done are dropped until one that is not done is found.
            if (this.currentTask != null || this.queue.size() <= 0) {
                queuedTask = null;
            } else {
                do {
                    queuedTask = this.queue.remove();
                    if (queuedTask.isDone()) {
                        queuedTask = null;
                    } else {
                        this.currentTask = queuedTask;
                    }
                } while (queuedTask == null && this.queue.size() > 0);
            }
            // Same refusal handling as the inline branch: clear the slot and put the task back at
            // the front.
            if (queuedTask != null && !delegateToParent(queuedTask)) {
                this.currentTask = null;
                this.queue.addFirst(queuedTask);
            }
        }
    }

    @Override
    public void execute(final Runnable runnable) {
        QueuedTask queuedTask = new QueuedTask(this, NOOP_TASK);
        synchronized (this) {
            this.queue.add(queuedTask);
            scheduleNext();
        }
        // With delegates, the placeholder is also enqueued on every ancestor executor up the
        // parent chain.
        if (this.hasDelegates) {
            TaskExecutor taskExecutor = this.parent;
            while (taskExecutor != null) {
                taskExecutor.enqueue(queuedTask);
                taskExecutor = taskExecutor.parent;
            }
        }
        // Block until the placeholder task reaches the front of the queue.
        while (!queuedTask.isDone()) {
            try {
                // Exceptions from get other than cancellation are swallowed, and the loop checks
                // isDone again.
                queuedTask.get();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
        if (!runDirectly(runnable)) {
            runTask(runnable);
        }
        // Finishing the placeholder frees the slot so the next queued task can start.
        finishTask(queuedTask);
    }

    @Override
    public Future<Void> submit(Runnable runnable) {
        // An incoming QueuedTask is queued as it is; any other runnable is wrapped in one whose
        // done hook calls finishTask.
        QueuedTask queuedTask = runnable instanceof QueuedTask ? (QueuedTask) runnable : new QueuedTask(this, runnable) {
            @Override
            public final void done() {
                SerialExecutor.this.finishTask(this);
            }
        };
        synchronized (this) {
            this.queue.add(queuedTask);
            scheduleNext();
        }
        return queuedTask;
    }

    @Override
    public boolean runDirectly(Runnable runnable) {
        return false;
    }

    @Override
    public final void finishTask(Runnable runnable) {
        synchronized (this) {
            if (this.currentTask == runnable) {
                this.currentTask = null;
            }
        }
        // scheduleNext runs even when the finished task was not the current one; it then starts
        // work only if the slot is free.
        scheduleNext();
    }

    public boolean delegateToParent(QueuedTask runnable) {
        if (this.parent != null) {
            this.parent.submit(runnable);
        }
        return true;
    }
}
