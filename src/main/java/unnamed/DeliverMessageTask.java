/*
 * Carries one message and, when run, hands it to the listener reached through the callback's
 * loader, so delivery happens on whatever thread runs the task.
 */
package unnamed;

public final class DeliverMessageTask implements Runnable {
    public final RewardedAdLoaderCallback rewardedAdLoaderCallback;
    public final ResponseInfoParcel message;

    public DeliverMessageTask(RewardedAdLoaderCallback rewardedAdLoaderCallback, ResponseInfoParcel message ){
        this.rewardedAdLoaderCallback = rewardedAdLoaderCallback;
        this.message = message;
    }

    @Override
    public final void run() {
        rewardedAdLoaderCallback.loader.listener.deliver(this.message);
    }

}
