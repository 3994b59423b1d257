/*
 * Delayed runnable that, when it fires, logs a warning through the service's logger saying tasks
 * have been queued for a long time.
 */
package unnamed;

public final class TaskQueueWarning extends DelayedRunnable {
    public final ScreenHost service;

    public TaskQueueWarning(ScreenHost service, MeasurementRuntime container) {
        super(container);
        this.service = service;
    }

    @Override
    public final void run() {
        service.logger().warning.log("Tasks have been queued for a long time");
    }
}
