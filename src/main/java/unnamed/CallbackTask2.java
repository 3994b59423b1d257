/*
 * Runnable that hands the stored request to the owner's listener when run, so the delivery can be
 * posted and performed later.
 */
package unnamed;

public final class CallbackTask2 implements Runnable {
    public final ListenerPoster owner;
    public final Request2 request;

    public final void run() {
        this.owner.listener.handle(this.request);
    }

    public CallbackTask2(ListenerPoster owner, Request2 request) {
        this.owner = owner;
        this.request = request;
    }
}
