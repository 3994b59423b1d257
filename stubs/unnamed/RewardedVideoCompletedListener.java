package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): told when a rewarded video has played to its end, and when its ad succeeded. */
public interface RewardedVideoCompletedListener {
    void onRewardedVideoCompleted();

    void onAdSuccess();
}
