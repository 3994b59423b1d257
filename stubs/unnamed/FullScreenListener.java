package unnamed;

import android.os.IInterface;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Binder interface of the full-screen (interstitial, rewarded) ad load callback that AdBridgeInterface's loads take.
 */
public interface FullScreenListener extends IInterface {
}
