package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): told of the rewarded ad events that no other listener carries: the video played to its end, the ad succeeded, loaded, or was clicked again. */
public interface RewardedVideoCompletedListener {
    void onRewardedVideoCompleted();

    void onAdSuccess();

    void onAdLoaded();

    void onAdClicked2();
}
