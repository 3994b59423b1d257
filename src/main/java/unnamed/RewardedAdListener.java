package unnamed;

/**
 * Events of a rewarded ad while it is shown: opened, closed, reward earned, failed to show.
 */
public abstract class RewardedAdListener {
    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onAdFailedToShow(AdError2 error) {
    }
}
