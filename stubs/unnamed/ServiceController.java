package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for a library internal that the first commit's library copy DelayedStopTask names.
/**
 * A service that can be stopped, unless the stop was cancelled; StopHandler is what schedules
 * the stop (DelayedStopTask).
 */
public abstract class ServiceController {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public abstract void stop(boolean immediately);

    public static class StopHandler {
        public final ServiceController outer;

        public StopHandler(ServiceController outer) {
            this.outer = outer;
        }
    }
}
