/*
 * A Runnable that, when run, asks the measurement service's runtime utilities to deliver the
 * stored event to the runtime's screen host.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventTask implements Runnable {
    public final ResultCallback5 event;
    public final AppMeasurementDynamiteService service;

    public ServiceEventTask(AppMeasurementDynamiteService service, ResultCallback5 event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        // Both the utilities and the screen host are fetched when the task runs, not when it is
        // built.
        appMeasurementDynamiteService.runtime.getUtils().sendResult(this.event, appMeasurementDynamiteService.runtime.getScreenHost());
    }
}
