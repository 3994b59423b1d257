package unnamed;

import android.os.Bundle;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the binder side of a rewarded ad's callback. */
public abstract class AdCallbackStub {
    public abstract void onResponseInfoUpdated(ResponseInfoParcel responseInfo);

    public abstract void onStarted();

    public abstract void onCodeReceived(String codeName);

    public abstract void onDataReceived(Bundle data);

    public abstract void onShown();

    public abstract void onResponseInfoReceived(ResponseInfoParcel responseInfo);

    public abstract void onStopped();

    public abstract void onTokenError(ShareServiceInterface token, String errorMessage);

    public abstract void onNamedError(String name, String errorMessage);

    public abstract void onErrorMessage(String errorMessage);

    public abstract void onResumed();

    public abstract void onCompleted();

    public abstract void onResponseReceived(int responseCode, String responseString);

    public abstract void onErrorCode(int errorCode);

    public abstract void onOutput(AdOutput output);

    public abstract void onBufferingStarted();

    public abstract void onPlaybackStateChanged(int state);

    public abstract void onPaused();

    public abstract void onSessionEnded();

    public abstract void onClosed();

    public abstract void onSessionStarted();

    public abstract void onRequestCanceled();

    public abstract void onResultDelivered(MessageEvent event);

    public abstract void onRewardBalance(RewardBalance reward);
}
