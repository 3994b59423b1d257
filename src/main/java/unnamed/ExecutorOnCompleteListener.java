/*
 * Forwards failed task results to an executor while a failure listener is still registered. cancel
 * clears the listener under the lock, so later failures are dropped.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ExecutorOnCompleteListener<TResult> implements TaskListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public OnFailureListener listener;

    public ExecutorOnCompleteListener(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void addOnCompleteListener(ResultPayload2<TResult> task) {
        // Successful and canceled tasks are ignored. The lock is released before execute, so the
        // executor never runs while the lock is held.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerRunnable(this, task));
        }
    }
}
