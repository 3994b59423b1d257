package unnamed;

import android.os.IInterface;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Binder interface of a custom-rendered ad, handed to ResultCallback10.onResult.
 */
public interface CustomRenderedAd extends IInterface {
}
