package unnamed;

public final class PendingTaskRunner2 implements Runnable {
    public final TaskManager owner;

    @Override
    public void run() {
        // Read into a local once, so the check and the call see the same value.
        TaskListener listener = owner.listener;
        if (listener != null)
            ((CallbackDispatcher) listener).dispatch();
    }

    public PendingTaskRunner2(TaskManager owner) {
        this.owner = owner;
    }
}
