package unnamed;

public final class ResultDeliveryRunnable implements Runnable {

    public final TaskManager manager;

    public ResultDeliveryRunnable(TaskManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        WindowVisibilityListener current = this.manager.visibilityListener;
        // Nothing happens while the listener is null. Otherwise it must be a CallbackDispatcher, or the
        // cast throws.
        if (current != null) {
            CallbackDispatcher listener = (CallbackDispatcher) current;
            listener.frameTracker.restart();
            PermissionHelper2.mainHandler.post(new SurfaceCreatedRunnable(listener));
        }
    }
}
