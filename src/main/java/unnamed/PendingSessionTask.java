/*
 * Carries the arguments for one deferred session dispatch and replays them when run. The session
 * is prepared with the request and its time is updated before ServiceHost.dispatch runs with the
 * stored priority, timeout and force flag.
 */
package unnamed;

public final class PendingSessionTask implements Runnable {
    public final ServiceHost session;
    public final RequestDescriptor request;
    public final long timestamp;
    public final int priority;
    public final long elapsedTime;
    public final boolean force;

    //<editor-fold desc="Constructor">
    public PendingSessionTask(
            ServiceHost session, RequestDescriptor request,
            long currentTime, int priority, long timeout, boolean force) {
        this.session = session;
        this.request = request;
        this.timestamp = currentTime;
        this.priority = priority;
        // Holds the constructor's timeout argument.
        this.elapsedTime = timeout;
        this.force = force;
    }
    //</editor-fold>

    //<editor-fold desc="Async Methods">
    @Override
    public final void run() {
        this.session.prepare(this.request);
        this.session.updateTime(this.timestamp, false);

        ServiceHost.dispatch(
                this.session, this.request, this.priority, this.elapsedTime, true, this.force);
    }
    //</editor-fold>
}
