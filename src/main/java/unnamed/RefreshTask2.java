/*
 * Deferred task that first refreshes the host's service and then passes the stored item to that
 * service's update.
 */
package unnamed;

public final class RefreshTask2 implements Runnable {
    public final RefreshHost host;
    public final ResultHandle item;

    @Override
    public final void run() {
        this.host.service.refresh();
        this.host.service.update(this.item);
    }

    public RefreshTask2(RefreshHost host, ResultHandle item) {
        super();
        this.host = host;
        this.item = item;
    }
}
