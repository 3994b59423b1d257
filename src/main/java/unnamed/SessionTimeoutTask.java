/*
 * When run, stores the given duration as the session timeout in the core's config and logs the new
 * value at info level.
 */
package unnamed;

public final class SessionTimeoutTask implements Runnable {
    public final AnalyticsCore core;
    public final long duration;

    public SessionTimeoutTask(AnalyticsCore core, long duration) {
        this.core = core;
        this.duration = duration;
    }

    @Override
    public final void run() {
        this.core.getConfig().sessionTimeout.set(this.duration);
        this.core.getLogger().info.log("Session timeout duration set", this.duration);
    }
}
