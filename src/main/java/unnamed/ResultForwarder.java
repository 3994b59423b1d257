/*
 * Forwards events from a RewardedAdCallbackStub to a RewardedAdListener, and does nothing when no
 * listener was given. Ready maps to onAdOpened, a received result to onUserEarnedReward wrapped in
 * DelegateHolder2, a message to onAdFailedToShow and finished to onAdClosed. State changes call no
 * listener method.
 */
package unnamed;

import java.util.Objects;

public final class ResultForwarder extends RewardedAdCallbackStub {
    public final RewardedAdListener callback;
    @Override public final void onStateChanged(int i) {
        if (this.callback != null) {
            Objects.requireNonNull(this.callback);
        }
    }

    public ResultForwarder(RewardedAdListener rewardedAdLoadCallback) {
        this.callback = rewardedAdLoadCallback;
    }

    @Override
    public final void onReady() {
        if (this.callback != null) {
            this.callback.onAdOpened();
        }
    }

    @Override
    public final void onResultReceived(MessageEvent messageEvent) {
        if (this.callback != null) {
            this.callback.onUserEarnedReward(new DelegateHolder2(messageEvent));
        }
    }

    @Override
    public final void onMessageReceived(ResponseInfoParcel responseInfoParcel) {
        if (this.callback != null) {
            // The parcel is turned into error info before it reaches the listener.
            this.callback.onAdFailedToShow(responseInfoParcel.toAdErrorInfo());
        }
    }

    @Override
    public final void onFinished() {
        if (this.callback != null) {
            this.callback.onAdClosed();
        }
    }
}
