/*
 * Shared Callable that snapshots the global session state: it copies the value while holding the
 * session's lock, then pairs it with isEnabled(), called after the lock is released, in a new
 * SessionSnapshot.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionStateCallable implements Callable {
    public static final Callable instance = new SessionStateCallable();

    @Override
    public final Object call() {
        SharedState session = AppGlobals.current.sessionState;
        String value;
        synchronized (session.lock) {
            value = session.value;
        }
        return new SessionSnapshot(value, AppGlobals.current.sessionState.isEnabled());
    }
}
