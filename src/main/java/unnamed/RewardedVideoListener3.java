package unnamed;

/**
 * Receives the lifecycle events of a rewarded video ad, from start through shown, clicked,
 * completed or failed, to closed.
 */
public interface RewardedVideoListener3 {
    void onAdStarted();

    void onRewardedVideoShown(Presenter venue, String placementId, String name);

    void onRewardedVideoCompleted();

    void onAdClosed();
    void onAdClicked();

    void onAdFailed();
}
