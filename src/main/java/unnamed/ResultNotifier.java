/*
 * A Runnable that passes the stored result's exception to the holder's current ErrorListener. It
 * does nothing if no listener is set.
 */
package unnamed;

public final class ResultNotifier implements Runnable {
    public final ExecutorOnCompleteListener holder;

    public final ResultPayload2 result;

    @Override
    public final void run() {
        synchronized (this.holder.lock) {
            final ErrorListener errorListener = this.holder.listener;
            if (errorListener == null) {
                return;
            }
            // The listener is read and called while the holder's lock is held, so it cannot be
            // swapped mid-call.
            errorListener.onError(this.result.getException());
        }
    }

    public ResultNotifier(final ExecutorOnCompleteListener holder, final ResultPayload2 result) {
        this.holder = holder;
        this.result = result;
    }
}
