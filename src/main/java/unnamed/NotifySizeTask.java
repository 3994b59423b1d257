/*
 * Passes the stored width and height to the owner's callback when one is set; the callback is cast
 * to CallbackDispatcher, so a callback of another type throws ClassCastException.
 */
package unnamed;

public final class NotifySizeTask implements Runnable {

    public final ActivityHost owner;
    public final int width;
    public final int height;

    public NotifySizeTask(ActivityHost owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        ActivityHost owner = this.owner;
        int width = this.width;
        int height = this.height;
        if(owner.callback != null)
            ((CallbackDispatcher)owner.callback).notifySize(width, height);
    }
}
