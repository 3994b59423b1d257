/*
 * Binder-style interface that returns interstitial or banner ads, or reports whether an ad has
 * loaded, for a given ad unit id.
 */
package unnamed;

import android.os.IInterface;

public interface AdService extends IInterface {

    AdBridgeInterface getInterstitialAd(String adUnitId);
    BannerAd getBannerAd(String adUnitId);
    boolean isAdLoaded(String adUnitId);
}
