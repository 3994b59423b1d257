package unnamed;

/** Stand-in for the ads SDK's adapter start-up after initialization (no mediation adapters here): initialization is done (s4 owns the name). */
public final class InitSuccessRunnable implements Runnable {
    public final MobileAdsInitCallback owner;
    public final String adapterSettings;

    public InitSuccessRunnable(MobileAdsInitCallback owner, String adapterSettings) {
        this.owner = owner;
        this.adapterSettings = adapterSettings;
    }

    @Override
    public void run() {
        owner.owner.initFuture.setValue(true);
    }
}
