package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its executors' base.
 * Base of the analytics agent's executors. A root executor (no parent) runs what it is given on
 * shared background worker threads; SerialExecutor and ThreadBoundExecutor build ordered queues
 * on top and hand their tasks to their parent.
 */
public class TaskExecutor<T> implements Executor {
    public static final Runnable NOOP_TASK = () -> {
    };
    public static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FlurryWorker");
        thread.setDaemon(true);
        return thread;
    });

    public final String name;
    public final TaskExecutor parent;
    public final boolean shouldInline;
    /** Whether execute also holds a place in each ancestor's queue; no executor here needs it. */
    public final boolean hasDelegates = false;
    /** Where tasks go on from this executor: its parent. */
    public Executor delegate;

    public TaskExecutor(String name, TaskExecutor parent, boolean shouldInline) {
        this.name = name;
        this.parent = parent;
        this.shouldInline = shouldInline;
        this.delegate = parent;
    }

    /** A root executor that a priority queue orders (the queue's order is not kept here). */
    public TaskExecutor(String name, TimeUnit unit, BlockingQueue<Runnable> queue) {
        this(name, null, false);
    }

    /** Runs the task on a worker thread; the Future tells when it is done. */
    public Future<Void> submit(Runnable task) {
        QueuedTask queued = task instanceof QueuedTask ? (QueuedTask) task : new QueuedTask(this, task);
        WORKERS.execute(queued);
        return queued;
    }

    @Override
    public void execute(Runnable task) {
        submit(task);
    }

    /** Notes a task that a child executor queued; a root keeps no queue. */
    public void enqueue(QueuedTask task) {
    }

    /** Whether the task was run at once, without queueing. */
    public boolean runDirectly(Runnable task) {
        return false;
    }

    public void runTask(Runnable task) {
        task.run();
    }

    /** Told when a task of this executor has finished. */
    public void finishTask(Runnable task) {
    }

    /** Runs the task on the calling thread; returns true. */
    public boolean runWithOwner(Runnable task) {
        runTask(task);
        return true;
    }

    /** Runs the task only on this executor's owner thread; a root has none. */
    public void runIfOwner(Runnable task) {
    }

    /** A task handed to an executor, with its result. */
    public static class QueuedTask extends FutureTask<Void> {
        public final TaskExecutor owner;
        /** 0 until the task is handed on: ExecutorQueue runs a task in state 0 on the calling thread. */
        public int state;

        public QueuedTask(TaskExecutor owner, Runnable task) {
            super(task, null);
            this.owner = owner;
        }
    }
}
