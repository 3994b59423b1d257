/*
 * Implements the ad view contract with almost every method empty or returning null, false or an
 * empty Bundle. The only stored state is the listener passed to setAdEventListener. loadAd never
 * starts a load: it logs an error saying the required Google Play services are missing or out of
 * date, posts an AdFailedNotifier2 for this view to the main handler, and returns false. Callers
 * must therefore cope with null names, ids, sizes and controllers from the getters.
 */
package unnamed;

import android.os.Bundle;

public final class PlaceholderAdView extends AdViewBase {
    /**
     * Public and assigned only through setAdEventListener; no method in this class reads it.
     */
    public AdEventListener3 adListener;

    @Override
    public final void setIntegerParcelable(IntegerParcelable integerParcelable) {
    }

    @Override
    public final void setRemoteCallback(RemoteCallback remoteCallback) {
    }

    @Override
    public final void setActive(boolean active) {
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setAdLoadListener(AdLoadListener adListener) {
    }

    @Override
    public final void setAdEventListener(AdEventListener3 adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void setRewardedVideoListener(RewardedVideoListener2 rewardedVideoListener) {
    }

    @Override
    public final void setOptions(Options options) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final ObjectWrapper getObjectWrapper() {
        return null;
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getClassName() {
        return null;
    }

    @Override
    public final void setAdEvent(AdEvent adEvent) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setAdOptions(AdOptions adOptions) {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final boolean isLoading() {
        // Always false, matching a loadAd that never begins loading.
        return false;
    }

    @Override
    public final Bundle getExtras() {
        // A new empty Bundle on every call, so a caller that fills it does not affect later calls.
        return new Bundle();
    }

    @Override
    public final AdEventListener3 getAdEventListener() {
        return null;
    }

    @Override
    public final void recordImpression() {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final AdSizeParcel getAdSize() {
        return null;
    }

    @Override
    public final void setAdUnitId(String adUnitId) {
    }

    @Override
    public final void setAdSize(AdSizeParcel adSize) {
    }

    @Override
    public final boolean isReady() {
        // Never becomes true, so showInterstitial, which is empty anyway, has nothing to show.
        return false;
    }

    @Override
    public final boolean loadAd(AdRequest3 adRequest) {
        ParcelUtils2.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting instead of calling directly delivers the failure on a later main-thread pass,
        // after loadAd has already returned false to its caller.
        SdkUtils.mainHandler.post(new AdFailedNotifier2(this));
        return false;
    }

    @Override
    public final void setAdConfig(AdConfig q) {
    }

    @Override
    public final String getId() {
        return null;
    }

    @Override
    public final IContestService getContestService() {
        return null;
    }

    @Override
    public final VideoControllerInternal getVideoController() {
        return null;
    }

    @Override
    public final ResultListener4 getResultListener() {
        return null;
    }

    @Override
    public final void setResultListener(ResultListener4 result) {
    }

    @Override
    public final void setAdRequestSource(AdRequestSource player, String seed) {
    }

    @Override
    public final void setSessionHandler(SessionHandler sift) {
    }

    @Override
    public final void setSink(Sink sink) {
    }

    @Override
    public final void setResultCallback(ResultCallback10 result) {
    }
}
