/*
 * Sets or clears the session on a SessionHolder while locking on that holder, so code synchronized
 * on the holder sees a consistent value. attachSession casts its argument to Session and calls
 * onAttached while still holding the lock.
 */
package unnamed;

public final class SessionCallbackAdapter implements SessionListener2 {
    public final SessionHolder owner;

    public SessionCallbackAdapter(SessionHolder sessionHolder) {
        this.owner = sessionHolder;
    }

    @Override
    public final void attachSession(Object o) {
        Session session = (Session) o;
        synchronized(this.owner) {
            this.owner.session = session;
            session.onAttached();
        }
    }

    @Override
    public final void detachSession() {
        synchronized(this.owner) {
            this.owner.session = null;
        }
    }
}
