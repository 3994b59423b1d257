package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the mediation adapter that AdService.getBannerAd looks up by its class name.
 */
public interface BannerAd extends IInterface {
}
