/*
 * When a listener is registered, starts an instance-id sync if auto-init is enabled. The check and
 * the start both run under the handler's lock, so the enabled flag cannot change between them.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdRefreshListener implements ResultListenerSource {
    public final FirebaseInstanceId.AutoInit handler;

    public InstanceIdRefreshListener(final FirebaseInstanceId.AutoInit handler) {
        this.handler = handler;
    }

    @Override
    public final void addListener(final ListenerRegistration registration) {
        final FirebaseInstanceId.AutoInit handler = this.handler;
        synchronized (handler) {
            if (handler.isEnabled()) {
                handler.this$0.startSyncIfNecessary();
            }
        }
    }
}
