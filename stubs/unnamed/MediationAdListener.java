package unnamed;

import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of MediationAdapterListenerProxy; the members its implementers provide.
 */
public interface MediationAdListener {
    void onAdClickedInternal(ResponseInfoParcel responseInfo);

    void onAdClosed();

    void onAdDismissed();

    void onAdFailed(int errorCode);

    void onAdFailedWithCode(int errorCode);

    void onAdImpression();

    void onAdLeftApplication();

    void onAdLoaded();

    void onAdMetadataLoaded(RewardBalance adMetadata);

    void onAdMetadataSent();

    void onAdOpened();

    void onAdPlaying(String str);

    void onAdReady();

    void onAdRequestComplete(AdRequestResult mediationResponse);

    void onAdShown(String selectedOption);

    void onAdStarted();

    void onAppEvent(Bundle bundle);

    void onAppEventReceived(String event, String data);

    void onRewardedAdFailed(int errorCode, String adUnitId);

    void onRewardedAdRequested(ShareServiceInterface requestParameters, String adUnitId);

    void onRewardedVideoLoaded(MessageEvent mediationRewardedVideoAdAdapter);

    void onVideoCompleted();

    void onVideoStarted();

    void setAppEventListener(ResponseInfoParcel responseInfo);

    /** A failed load with its message, as MediationLoadFailureHandler reports it. */
    default void onAdFailedToLoadWithMessage(int errorCode, String message) throws android.os.RemoteException {
        onAdFailedWithCode(errorCode);
    }

    default void onAdFailedToLoad(int errorCode) throws android.os.RemoteException {
        onAdFailed(errorCode);
    }
}
