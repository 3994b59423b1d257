package unnamed;

/** Stand-in for an ads SDK internal: one link of a rewarded ad's listener chain (rewarded ads are not rebuilt). */
public class ChainedListener {
    public ChainedListener next;
    public RewardedVideoListener2 rewardedListener;
    public SessionHandler eventListener;

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onDataAvailable(ResponseInfoParcel response) {
    }

    public void onRewardedVideoShown(Presenter presenter, String type, String amount) {
    }

    public void onBundleChanged() {
    }
}
