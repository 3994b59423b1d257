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

    /** PauseResumeObserver tells its listeners of the video's start and stop under these names. */
    default void handleStarted() {
        onAdStarted();
    }

    default void handleStopped() {
        onRewardedVideoCompleted();
    }
}
