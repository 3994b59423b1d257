package unnamed;

import android.os.IInterface;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Binder interface of the banner ad load callback that AdBridgeInterface.loadBannerAd takes.
 */
public interface BannerAdListener extends IInterface {
}
