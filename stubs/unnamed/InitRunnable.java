package unnamed;

/** Stand-in for the ads SDK's step that runs once initialization has settled: nothing more to do. */
public final class InitRunnable implements Runnable {
    public final AdsInitializer owner;

    public InitRunnable(AdsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
