/*
 * When run, reads the owner's visibility listener at that moment and, if set, casts it to
 * CallbackDispatcher and calls dispatch; otherwise does nothing.
 */
package unnamed;

public final class PendingTaskRunner2 implements Runnable {
    public final TaskManager owner;

    @Override
    public void run() {
        WindowVisibilityListener listener = owner.visibilityListener;
        if (listener != null)
            ((CallbackDispatcher) listener).dispatch();
    }

    public PendingTaskRunner2(TaskManager owner) {
        this.owner = owner;
    }
}
