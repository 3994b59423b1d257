package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A rewarded video's listener: its reward, and its video starting and ending. MultiListenerDispatcher
 * forwards each to every registered listener; RewardedAdListener2 is one.
 */
public interface AdDescriptor {
    void onRewarded(RewardBalance reward);

    void onVideoEnd();

    void onVideoStart();
    default void onEvent() {
    }
}
