/*
 * Runnable that, when run, calls refresh on the loader reached through the host scheduler's state.
 */
package unnamed;

public final class RefreshTask implements Runnable {

    public final RefreshScheduler host;

    public RefreshTask(RefreshScheduler host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.state.loader.refresh();
    }
}
