package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the banner ad load callback that AdBridgeInterface.loadBannerAd takes.
 */
public interface BannerAdListener extends IInterface {
}
