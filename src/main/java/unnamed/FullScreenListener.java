package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the full-screen (interstitial, rewarded) ad load callback that AdBridgeInterface's loads take.
 */
public interface FullScreenListener extends IInterface {
}
