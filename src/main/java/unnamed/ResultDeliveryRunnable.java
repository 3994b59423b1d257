package unnamed;

public final class ResultDeliveryRunnable implements Runnable {

    public final TaskManager manager;

    public ResultDeliveryRunnable(TaskManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        x81 current = this.manager.o;
        // Nothing happens while o is null. Otherwise o must be a WindowVisibilityListener, or the
        // cast throws.
        if (current != null) {
            WindowVisibilityListener listener = (WindowVisibilityListener) current;
            listener.e.b();
            PermissionHelper2.h.post(new SurfaceCreatedRunnable(listener));
        }
    }
}
