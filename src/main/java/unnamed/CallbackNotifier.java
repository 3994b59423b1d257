/*
 * Passes the result's value to the owner's success listener while holding the owner's lock; if no
 * listener is set, running it does nothing.
 */
package unnamed;

public final class CallbackNotifier implements Runnable {
    public final ResultPayload2 result;
    public final CallbackOwner owner;

    @Override
    public final void run() {
        synchronized (owner.lock) {
            OnSuccessListener listener = owner.listener;
            if (listener != null) {
                listener.onSuccess(result.getResult());
            }
        }
    }

    public CallbackNotifier(CallbackOwner owner, ResultPayload2 result) {
        this.owner = owner;
        this.result = result;
    }
}
