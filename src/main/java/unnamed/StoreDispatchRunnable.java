/*
 * When run, delivers the stored ViewMetrics to the owner's listener, which is read at run time and
 * not at construction.
 */
package unnamed;

public final class StoreDispatchRunnable implements Runnable {
    public final ListenerPoster owner;

    public final ViewMetrics task;

    public StoreDispatchRunnable(ListenerPoster owner, ViewMetrics task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {


        owner.listener.deliver(task);
    }
}
