/*
 * Sends the current screen to the remote event service held by a ScreenHost, tagged with the
 * package name of the host owner's context. A null service is logged and nothing is sent. A null
 * ScreenInfo is sent as id 0 with a null name and class. afterServiceCall runs only after a call
 * that did not throw, and a RemoteException is logged.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenReporter implements Runnable {
    public final ScreenInfo screenInfo;

    public ScreenReporter(ScreenHost host, ScreenInfo info) {
        this.host = host;
        this.screenInfo = info;
    }

    public final ScreenHost host;

    public final void run() {
        // The service is read once into a local, so the null check and the call use the same
        // reference.
        RemoteEventService2 remoteEventService2 = this.host.service;
        if (remoteEventService2 == null) {
            this.host.getLogger().error.log("Failed to send current screen to service");
            return;
        }
        try {
            if (this.screenInfo == null) {
                remoteEventService2.logEvent(0L, null, null, this.host.owner.context.getPackageName());
            } else {
                remoteEventService2.logEvent(this.screenInfo.screenId, this.screenInfo.screenName, this.screenInfo.screenClass, this.host.owner.context.getPackageName());
            }
            this.host.afterServiceCall();
        } catch (RemoteException e) {
            this.host.getLogger().error.logException("Failed to send current screen to the service", e);
        }
    }
}
