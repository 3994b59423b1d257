package unnamed;

import android.view.ViewGroup;

/** Stand-in for the Google Mobile Ads SDK's internal banner holder (ads are not rebuilt): its container, current ad, listeners and refresh scheduler. */
public class BannerAdHolder {
    public Object pendingLoad;
    public ConfigEntry currentAd;
    public ViewGroup container;
    public AdStateListener bannerListener;
    public AdClickForwarder interstitialListener;
    public PairListener rewardListener;
    public NetworkClient2 nativeListener;
    public TaskContext host;
    public DebounceScheduler scheduler;

    public String getAdName() {
        return null;
    }
}
