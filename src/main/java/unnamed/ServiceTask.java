/*
 * Runnable that works on the service's screen host. It checks the thread and the initialization,
 * builds client info, and queues a service request carrying the event name, the origin, the flag
 * and the listener.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final AppEvent listener;
    public final String eventName;
    public final String origin;
    public final boolean enabled;

    public ServiceTask(AppMeasurementDynamiteService service, AppEvent listener, String eventName, String origin,
            boolean enabled) {
        this.service = service;
        this.listener = listener;
        this.eventName = eventName;
        this.origin = origin;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ScreenHost host = service.runtime.getScreenHost();
        host.verifyThread();
        host.verifyInitialized();
        // Client info is built here when the task runs, not when the task is constructed, and it
        // is passed into the queued request.
        ClientInfo clientInfo = host.createClientInfo(false);
        host.runOnService(new ServiceRequestTask(host, eventName, origin, enabled, clientInfo, listener));
    }
}
