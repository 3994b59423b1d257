/*
 * Holds an installations client and a force-refresh flag captured at construction, so the refresh
 * can be queued now and run with that flag later.
 */
package unnamed;

/** Runs the owner's refresh with the stored flag. */
public final class DeferredRefreshTask implements Runnable {

    public final InstallationsClient owner;

    public final boolean forceRefresh;

    public DeferredRefreshTask(InstallationsClient owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        final InstallationsClient client = this.owner;
        final boolean refresh = this.forceRefresh;

        Object lock = InstallationsClient.LOCK;
        client.refresh(refresh);
    }
}
