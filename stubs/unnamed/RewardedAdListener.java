package unnamed;

/** Stand-in for the Google Mobile Ads SDK's rewarded ad callback: opened, closed, reward earned, failed to show. */
public abstract class RewardedAdListener {
    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onAdFailedToShow(AdError2 error) {
    }
}
