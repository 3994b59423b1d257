/*
 * Binder interface (it extends IInterface) for ad lifecycle callbacks; only onAdFailedToLoad
 * declares RemoteException, and onRewarded receives a ResponseInfoParcel.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener3 extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(int mErrorCode) throws android.os.RemoteException;

    void onAdClosed();

    void onAdLeftApplication();

    void onAdOpened();

    void onAdImpression();

    void onAdStarted();

    void onRewarded(ResponseInfoParcel rewardItem);
}
