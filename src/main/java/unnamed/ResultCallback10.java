package unnamed;

import android.os.IInterface;

/**
 * Extends IInterface, so it can be exposed across a Binder boundary.
 */
public interface ResultCallback10 extends IInterface {
    void onResult(CustomRenderedAd ctaAd);
}
