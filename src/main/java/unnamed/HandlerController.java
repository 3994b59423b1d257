/*
 * Component that holds three helpers built around itself and creates a main-thread Handler only
 * when it is first needed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerController extends ComponentBase {
    public final LifecycleController lifecycleController;
    public final EngagementTimer timeoutController;
    public final TimeoutCanceller eventController;
    public Handler handler;

    /**
     * Each helper receives this controller, so they share its state.
     */
    public HandlerController(AppComponent3 appComponent) {
        super(appComponent);
        this.lifecycleController = new LifecycleController(this);
        this.timeoutController = new EngagementTimer(this);
        this.eventController = new TimeoutCanceller(this);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * The arguments go unchanged to the engagement timer, which produces the result.
     */
    public final boolean checkTimeout(boolean z, boolean z2, long j) {
        return this.timeoutController.recordEngagement(z, z2, j);
    }

    /**
     * The handler is created at most once and is bound to the main looper, so posted work runs on
     * the UI thread.
     */
    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper());
        }
    }
}
