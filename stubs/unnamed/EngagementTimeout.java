package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the hourly engagement timeout; scheduled work does not run here. */
public class EngagementTimeout extends DelayedRunnable {
    public final EngagementTimer timer;

    public EngagementTimeout(EngagementTimer timer, Object scope) {
        super(scope);
        this.timer = timer;
    }

    @Override
    public void run() {
    }
}
