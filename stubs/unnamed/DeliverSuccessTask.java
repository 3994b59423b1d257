package unnamed;

// Stand-in for an internal of the ads SDK: tells a rewarded loader's listener that the ad loaded.
public class DeliverSuccessTask implements Runnable {
    public final RewardedAdLoaderCallback callback;

    public DeliverSuccessTask(RewardedAdLoaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.loader.listener.reportSuccess();
    }
}
