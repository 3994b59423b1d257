/*
 * Interface for a remote ad service: callers install listeners and settings, drive the lifecycle
 * through pause, resume, stopLoading and destroy, and query load state and ad details. It extends
 * IInterface, so each implementation also exposes asBinder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * No method declares a checked exception, so a binder-backed implementation must turn
 * RemoteException into an unchecked exception or handle it itself.
 */
public interface AdServiceInterface2 extends IInterface {
    void setImmersiveMode(boolean enabled);

    void setAppEventListener(ResultListener4 listener);

    void resume();

    void setAdClickListener(RemoteAdClickListener listener);

    void setUserId(String userId);

    /**
     * Returns the same AdSizeParcel type that setAdSize takes.
     */
    AdSizeParcel getAdState();

    void setPurchaseListener(PurchaseListener listener);

    void setCorrelator(AdCorrelator correlator);

    /**
     * Of the listener setters, only this one and setAdEventListener have a matching getter.
     */
    ResultListener4 getAppEventListener();

    void setRewardListener(RewardListener listener);

    Bundle getInstantAppData();

    void setAdConfig(AdConfig config);

    String getMediationAdapterClassName();

    void setAdOptions(AdOptions options);

    void setAdManagerListener(AdManagerListener listener);

    void recordImpression();

    ObjectWrapper getAdInfo();

    void stopLoading();

    void setAdEventListener(AdEventListener3 listener);

    void setAdSize(AdSizeParcel adSize);

    void setPurchaseParams(PurchaseParams params, String value);

    void destroy();

    void setVideoSettings(VideoSettings settings);

    boolean isLoading();

    VideoControllerInternal getVideoController();

    void setAdTracker(AdTracker tracker);

    boolean canShowAd(AdRequest3 request);

    String getAdUnitId();

    void pause();

    void setManualImpressionsEnabled(boolean enabled);

    void setAdLoadListener(AdLoadListener listener);

    void showInterstitial();

    AdResponseInfo getAdResponseInfo();

    void setMuteListener(MuteListener listener);

    void setAdUnitId(String adUnitId);

    boolean isAdLoaded();

    AdEventListener3 getAdEventListener();

    String getMediationAdapterName();
}
