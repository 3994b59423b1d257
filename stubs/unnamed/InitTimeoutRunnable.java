package unnamed;

/** Stand-in for the ads SDK's initialization timeout: an initialization that is not ready by then fails. */
public final class InitTimeoutRunnable implements Runnable {
    public final AdsInitializer owner;

    public InitTimeoutRunnable(AdsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (owner) {
            if (!owner.ready) {
                owner.putAdapterStatus("com.google.android.gms.ads.MobileAds", false, "Timeout.",
                        (int) (AppGlobals.instance.clock.currentTimeMillis() - owner.startTime));
                owner.initFuture.setException(new Exception());
            }
        }
    }
}
