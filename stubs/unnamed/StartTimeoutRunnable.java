package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the timer that starts a delayed ad's listener when no result came in time. */
public class StartTimeoutRunnable implements Runnable {
    public final DelayedAdLoader owner;

    public StartTimeoutRunnable(DelayedAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.start();
    }
}
