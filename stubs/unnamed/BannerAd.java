package unnamed;

import android.os.IInterface;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Binder interface of the mediation adapter that AdService.getBannerAd looks up by its class name.
 */
public interface BannerAd extends IInterface {
}
