package unnamed;

/**
 * Interface of MultiListenerDispatcher, RewardedAdListener2; the members its implementers provide.
 */
public interface AdDescriptor {
    void onAdFailed();

    void onAdMetadata(RewardBalance rewardBalance);

    void onRewarded(RewardBalance reward);

    void onRewardedVideoCompleted();

    void onVideoEnd();

    void onVideoStart();
}
