/*
 * Callback for an initialization future that records its outcome on the owning AdsInitializer.
 * Both paths mark the owner ready and store an AdapterStatusParcel, keyed by the MobileAds class
 * name, with the elapsed milliseconds. Success then posts InitSuccessRunnable on the owner's
 * executor, while failure fails the owner's initFuture.
 */
package unnamed;

import javax.annotation.Nullable;

public final class MobileAdsInitCallback implements FutureCallback<String> {

    public final AdsInitializer owner;

    public MobileAdsInitCallback(final AdsInitializer owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(@Nullable final String updatedAdapterStatus) {
        // Both paths lock this callback, so their updates to the owner never interleave for the
        // same instance.
        synchronized (this) {
            this.owner.ready = true;

            // Elapsed time since the owner's start. For example, a start of 1000 and a current
            // time of 1250 gives 250 ms. The int cast truncates.
            final int latency = (int) (AppGlobals.instance.clock.currentTimeMillis() - this.owner.startTime);
            // put replaces any earlier status stored under the same key.
            this.owner.adapterStatusMap.put("com.google.android.gms.ads.MobileAds", new AdapterStatusParcel("com.google.android.gms.ads.MobileAds", true, latency, ""));

            this.owner.executor.execute(new InitSuccessRunnable(this, updatedAdapterStatus));
        }
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        synchronized (this) {
            this.owner.ready = true;

            final int latency = (int) (AppGlobals.instance.clock.currentTimeMillis() - this.owner.startTime);
            this.owner.adapterStatusMap.put("com.google.android.gms.ads.MobileAds", new AdapterStatusParcel("com.google.android.gms.ads.MobileAds", false, latency, "Internal Error."));

            // initFuture fails with a fresh Exception, and the throwable passed in is not attached
            // to it.
            this.owner.initFuture.setException(new Exception());
        }
    }
}
