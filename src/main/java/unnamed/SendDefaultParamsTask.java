/*
 * When run, passes the given Bundle and ResultHandle to the owner's remote service through
 * setConsentBundle. If the service is missing, or the call throws RemoteException, the failure
 * only goes to the owner's error log, with the exception attached in the second case. Nothing is
 * retried or rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SendDefaultParamsTask implements Runnable {
    public final AnalyticsImpl owner;
    public final Bundle params;
    public final ResultHandle callback;

    @Override
    public final void run() {
        RemoteEventService2 service = this.owner.remoteService;
        if (service == null) {
            this.owner.getLogger().errorLog.log("Failed to send default event parameters to service");
        } else {
            try {
                service.setConsentBundle(this.params, this.callback);
                return;
            } catch (RemoteException e) {
                this.owner.getLogger().errorLog.log("Failed to send default event parameters to service", e);
            }
        }
    }

    public SendDefaultParamsTask(AnalyticsImpl owner, Bundle params, ResultHandle callback) {
        super();
        this.owner = owner;
        this.params = params;
        this.callback = callback;
    }
}
