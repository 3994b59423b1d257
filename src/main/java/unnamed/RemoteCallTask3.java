/*
 * Sends one event to the remote service, but only while the holder has a session. With no session,
 * the call does nothing.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Calls the remote service when the holder's session is set; remote failures are logged.
 */
public final class RemoteCallTask3 extends DeprecatedPlaceholder {
    public final InternalEventService service;
    public final SessionHolder holder;

    public RemoteCallTask3(SessionHolder sessionHolder, InternalEventService internalEventService) {
        this.holder = sessionHolder;
        this.service = internalEventService;
    }

    @Override
    public final void doNothing() {
        if (this.holder.session != null) {
            try {
                this.service.dispatchEvent();
            } catch (RemoteException e) {
                // A RemoteException is logged and not rethrown, so a failed remote call does not
                // reach the caller.
                ParcelUtils2.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
