/*
 * Relays rewarded-ad events to a listener set. The reward, ad unit ID and placement ID are
 * captured from the config when the object is built, and each event dispatches one call to every
 * registered listener.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

public final class RewardedAdListener2 implements AdDescriptor {
    public final EventListenerSet rewardedAd;
    public final RewardBalance rewardInfo;
    public final String adUnitId;
    public final String placementId;

    public RewardedAdListener2(EventListenerSet rewardedAd, AdConfig2 adConfig) {
        this.rewardedAd = rewardedAd;
        this.rewardInfo = adConfig.reward;
        this.adUnitId = adConfig.adUnitId;
        this.placementId = adConfig.placementId;
    }

    /**
     * Invoked when the user is rewarded; a configured reward takes precedence over the given one.
     */
    @Override
    @ParametersAreNonnullByDefault
    public final void onRewarded(RewardBalance reward) {
        if (this.rewardInfo != null) {
            reward = this.rewardInfo;
        }
        // If there is no reward at all, the type is "" and the amount is 1. A configured reward of
        // type "coin" with amount 5 gives ("coin", 5) whatever argument is passed.
        String type = "";
        int amount = 1;
        if (reward != null) {
            type = reward.type;
            amount = reward.amount;
        }
        RewardItemImpl rewardItem = new RewardItemImpl(type, amount);
        // Each dispatch carries the reward item together with the ad unit and placement IDs
        // captured at construction.
        this.rewardedAd.dispatch(new PendingCallback(rewardItem, this.adUnitId, this.placementId));
    }

    @Override
    public final void onVideoStart() {
        this.rewardedAd
                .dispatch(RewardedVideoListener3::onAdFailed);
    }

    @Override
    public final void onVideoEnd() {
        // The end of the video dispatches the completed callback to every listener.
        this.rewardedAd
                .dispatch(RewardedVideoListener3::onRewardedVideoCompleted);
    }
}
