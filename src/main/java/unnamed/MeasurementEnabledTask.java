/*
 * Runnable that passes a ResultHandle to the host's remote service through startSession, logging
 * an error instead when the host has no service or the call throws RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementEnabledTask implements Runnable {
    public final ScreenHost host;
    public final ResultHandle enabledValue;


    @Override
    public final void run() {
        RemoteEventService2 service = this.host.service;
        if (service == null) {
            this.host.getLogger().error.log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            service.startSession(this.enabledValue);
            // Reached only when startSession returns without throwing.
            this.host.onRemoteCallSucceeded();
        } catch (RemoteException e) {
            this.host.getLogger().error.logWithArgument("Failed to send measurementEnabled to the service", e);
        }
    }

    public MeasurementEnabledTask(ScreenHost host, ResultHandle enabledValue) {
        this.host = host;
        this.enabledValue = enabledValue;
    }
}
