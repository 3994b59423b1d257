/*
 * Declares only abstract members and no fields or bodies, so it holds no state and does nothing
 * itself; each subclass must supply every method, from setting listeners, size and ad unit id to
 * loading, showing and destroying the ad.
 */
package unnamed;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the binder side of the remote ad manager; an ad view that serves no ads (the placeholder) implements it. */
public abstract class AdViewBase {
    public abstract void setIntegerParcelable(IntegerParcelable integerParcelable);

    public abstract void setRemoteCallback(RemoteCallback remoteCallback);

    public abstract void setActive(boolean z);

    public abstract void setEnabled(boolean z);

    public abstract void setAdLoadListener(AdLoadListener adListener);

    public abstract void setAdEventListener(AdEventListener3 adListener);

    public abstract void setRewardedVideoListener(RewardedVideoListener2 rewardedVideoListener);

    public abstract void setOptions(Options options);

    public abstract void destroy();

    public abstract ObjectWrapper getObjectWrapper();

    public abstract void setUserId(String str);

    public abstract String getName();

    public abstract String getClassName();

    public abstract void setAdEvent(AdEvent adEvent);

    public abstract void pause();

    public abstract void resume();

    public abstract void setAdOptions(AdOptions adOptions);

    public abstract void stopLoading();

    public abstract boolean isLoading();

    public abstract Bundle getExtras();

    public abstract AdEventListener3 getAdEventListener();

    public abstract void recordImpression();

    public abstract void showInterstitial();

    public abstract AdSizeParcel getAdSize();

    public abstract void setAdUnitId(String str);

    public abstract void setAdSize(AdSizeParcel adSize);

    public abstract boolean isReady();

    public abstract boolean loadAd(AdRequest3 adRequest);

    public abstract void setAdConfig(AdConfig q);

    public abstract String getId();

    public abstract IContestService getContestService();

    public abstract VideoControllerInternal getVideoController();

    public abstract ResultListener4 getResultListener();

    public abstract void setResultListener(ResultListener4 result);

    public abstract void setAdRequestSource(AdRequestSource player, String seed);

    public abstract void setSessionHandler(SessionHandler sift);

    public abstract void setSink(Sink sink);

    public abstract void setResultCallback(ResultCallback10 result);
}
