/*
 * Runs on demand to tell the loader's current ad listener that loading failed, passing code 1. It
 * does nothing when no listener is set, and logs a RemoteException from the call instead of
 * throwing it.
 */
package unnamed;

import android.os.RemoteException;

public final class AdFailedNotifier2 implements Runnable {

    public final PlaceholderAdView loader;

    public AdFailedNotifier2(final PlaceholderAdView loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        AdEventListener3 listener = this.loader.adListener;
        if (listener != null) {
            try {
                listener.onAdFailedToLoad(1);
            } catch (final RemoteException re) {
                ParcelUtils2.logError("Could not notify onAdFailedToLoad event.", re);
            }
        }
    }
}
