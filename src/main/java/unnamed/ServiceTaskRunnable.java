/*
 * Runnable that, when run, gets the ScreenHost from the service's runtime, prepares it and
 * enqueues a ServiceCallTask carrying a new handle and the stored AppEvent callback.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTaskRunnable implements Runnable {
    public final AppEvent taskCallback;
    public final AppMeasurementDynamiteService service;

    public ServiceTaskRunnable(AppMeasurementDynamiteService service, AppEvent callback) {
        this.service = service;
        this.taskCallback = callback;
    }

    @Override
    public final void run() {
        ScreenHost client = this.service.runtime.getScreenHost();
        AppEvent taskCallback = this.taskCallback;
        // ensureReady and ensureInitialized run before createHandle and enqueue, in that order.
        client.ensureReady();
        client.ensureInitialized();
        ResultHandle handle = client.createHandle(false);
        client.enqueue(new ServiceCallTask(client, handle, taskCallback));
    }
}
