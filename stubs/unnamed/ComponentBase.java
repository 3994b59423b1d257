/*
 * Gives a measurement component its checks and accessors: the check, reset and update methods have
 * empty bodies, so they never throw, and all three runtime fields hold the one runtime passed in.
 */
package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement SDK internal (not rebuilt): a part of the measurement runtime, with the runtime's checks and the parts it reads. */
public abstract class ComponentBase {
    public final AppComponent3 runtime;
    public final AppComponent3 app;
    public final AppComponent3 host;
    public final ConfigurationAction config = new ConfigurationAction();
    private final HandlerObserver timeoutObserver = new HandlerObserver();

    public ComponentBase(AppComponent3 runtime) {
        this.runtime = runtime;
        this.app = runtime;
        this.host = runtime;
    }

    public abstract boolean onInitialize();

    public void checkInitialized() {
    }

    public void checkOnWorkerThread() {
    }

    public void verifyThread() {
    }

    public void verifyInitialized() {
    }

    public void resetState() {
    }

    public MeasurementLogger getLogger() {
        return runtime.getLogger();
    }

    public MeasurementLogger logger() {
        return getLogger();
    }

    public AppComponent3.Preferences getPreferences() {
        return runtime.getPreferences();
    }

    public AppComponent3.Preferences prefs() {
        return getPreferences();
    }

    public JobHolder screens() {
        return runtime.jobHolder();
    }

    public JobHolder screenService() {
        return screens();
    }

    public ServiceHost events() {
        return runtime.getEvents();
    }

    public ServiceHost eventLogger() {
        return events();
    }

    public HandlerObserver getTimeoutController() {
        return timeoutObserver;
    }

    public void updateSession(boolean force, boolean engagementLogged, long timestamp) {
    }
}
