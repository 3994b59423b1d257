/*
 * Runnable that asks the owning ad session's refresher to refresh with the session's current ids
 * and a fixed flag.
 */
package unnamed;

public final class DelayedRefreshTask implements Runnable {
    public final AdSession owner;
    public final boolean flag;

    @Override
    public final void run() {
        // The ids are read from the session state when the task runs, not when it is built, so
        // later state changes are used.
        this.owner.refresher.refresh(this.owner.state.getSeriesId(), this.owner.state.getAsmId(), this.owner.state.getAsmdId(), this.flag);
    }

    public DelayedRefreshTask(AdSession adSession, boolean flag) {
        this.owner = adSession;
        this.flag = flag;
    }
}
