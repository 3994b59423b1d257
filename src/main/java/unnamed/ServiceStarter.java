/*
 * Runnable that starts the measurement service: it builds a ComponentName for that service class
 * in the host context's package and passes it, with the owner's ScreenHost, to ScreenHost.launch.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceStarter
        implements Runnable {
    public final ServiceOwner owner;

    public ServiceStarter(ServiceOwner serviceImpl) {
        this.owner = serviceImpl;
    }

    @Override
    public final void run() {
        ServiceOwner serviceImpl = this.owner;
        ScreenHost appMeasurement = serviceImpl.service;
        ComponentName componentName = new ComponentName(appMeasurement.host.context, "com.google.android.gms.measurement.AppMeasurementService");
        ScreenHost.launch(appMeasurement, componentName);
    }

}
