/*
 * Fills a shared AtomicReference with the settings value queried through the host's session, then
 * wakes a thread waiting on that reference. Because notify is in finally, a waiter still wakes if
 * ensureReady or the query throws, and the reference is then left unset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {

    public final ServiceHost owner;
    public final AtomicReference result;

    public ResultWaiter(ServiceHost owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                AtomicReference atomicReference = result;
                ServiceHost binaryViewer = owner;
                SessionState session = binaryViewer.getSession();
                session.ensureReady();
                atomicReference.set(
                        binaryViewer.core.service.query(session.sessionId, ConfigKeys.SETTINGS_KEY));
            } finally {
                result.notify();
            }
        }
    }
}
