/*
 * Calls the holder's listener onComplete under the holder's lock, and skips the call when no
 * listener is set.
 */
package unnamed;

public final class CallbackRunnable3 implements Runnable {
    public final ListenerHolder owner;
    
    public CallbackRunnable3(ListenerHolder notifyCompleteTask) {
        this.owner = notifyCompleteTask;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onComplete();
            }
        }
    }
}
