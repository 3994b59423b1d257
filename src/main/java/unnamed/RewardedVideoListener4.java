/*
 * Implements every RewardedVideoListener3 callback with an empty body, so passing it means no ad
 * event, including completion and clicks, triggers any action.
 */
package unnamed;

public final class RewardedVideoListener4 implements RewardedVideoListener3 {
    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdStarted() {

    }

    @Override
    public final void onAdFailed() {

    }

    @Override
    public final void onRewardedVideoShown(Presenter presenter, String networkId, String placement) {

    }

    @Override
    public final void onRewardedVideoCompleted() {

    }

    @Override
    public final void onAdClicked() {

    }
}
