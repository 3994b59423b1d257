/*
 * Removes the given task from AdRenderer.pending once its result arrives, so the entry is cleared
 * whether the task succeeded or failed.
 */
package unnamed;

public final class ListenerRemover implements FutureCallback {
    public final ListenableTask listener;

    @Override
    public final void onFailure(Throwable thrown) {
        AdRenderer.pending.remove(listener);
    }

    @Override
    public final void onSuccess(Object result) {
        Void v = (Void) result;
        AdRenderer.pending.remove(listener);
    }

    public ListenerRemover(ListenableTask listener) {
        this.listener = listener;
    }
}
