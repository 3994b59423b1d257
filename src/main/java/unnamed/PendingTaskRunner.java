/*
 * When the owning TaskManager has a visibility listener, casts it to CallbackDispatcher and fires
 * dispatchShown, then dispatchHidden, in that order.
 */
package unnamed;

public final class PendingTaskRunner implements Runnable {

    public final TaskManager owner;

    public PendingTaskRunner(TaskManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WindowVisibilityListener listener = this.owner.visibilityListener;
        if (listener != null) {
            ((CallbackDispatcher) listener).dispatchShown();
            ((CallbackDispatcher) this.owner.visibilityListener).dispatchHidden();
        }
    }
}
