package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ExecutorOnCompleteListener<TResult> implements Listener2<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public OnCompleteListener listener;

    public ExecutorOnCompleteListener(Executor executor, OnCompleteListener listener) {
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
    public final void addOnCompleteListener(Task3<TResult> task) {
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
