/*
 * When run, forwards the stored x and y to the progress listener of the owner's
 * VideoEventListener, and does nothing if that listener is null. The listener is read at run time,
 * so one set or cleared after posting takes effect.
 */
package unnamed;

public final class ScrollRunnable implements Runnable {

    public final EventDispatcher2 owner;

    public final int x;

    public final int y;

    public final int flags;

    public final float scale;

    public ScrollRunnable(EventDispatcher2 owner, int x, int y, int flags, float scale) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.flags = flags;
        this.scale = scale;
    }

    @Override
    public final void run() {
        VideoEventListener target = this.owner.listener;
        int x = this.x;
        int y = this.y;
        ResultListener7 listener = target.listener;
        if (listener != null) {
            listener.onProgress(x, y);
        }
    }
}
