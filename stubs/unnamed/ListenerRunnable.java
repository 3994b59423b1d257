package unnamed;

// Stand-in for a Google Play services internal.
/**
 * Hands a failed task's exception to the failure listener of an ExecutorOnCompleteListener, unless
 * the listener was cancelled meanwhile.
 */
public final class ListenerRunnable implements Runnable {
    public final ExecutorOnCompleteListener<?> owner;
    public final ResultPayload2<?> task;

    public ListenerRunnable(ExecutorOnCompleteListener<?> owner, ResultPayload2<?> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onFailure(task.getException());
            }
        }
    }
}
