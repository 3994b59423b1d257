package unnamed;

import android.os.Bundle;

/** Stand-in for the Google Mobile Ads SDK's internal rewarded-video listener binder (ads are not rebuilt): the calls a mediation adapter makes on it. */
public abstract class RewardedVideoListenerStub {
    public abstract void onAdStarted(ObjectWrapper wrapper);

    public abstract void onAdStartedTick(ObjectWrapper wrapper, int value);

    public abstract void onAdStartedSaved(Bundle bundle);

    public abstract void onAdClicked(ObjectWrapper wrapper);

    public abstract void onAdDismissed(ObjectWrapper wrapper);

    public abstract void onAdLeftApplication(ObjectWrapper wrapper);

    public abstract void onAdClosed(ObjectWrapper wrapper);

    public abstract void onRewardedVideoStarted(ObjectWrapper wrapper);

    public abstract void onRewardedVideoProgress(ObjectWrapper wrapper, int value);

    public abstract void onRewardedVideoCompleted(ObjectWrapper wrapper);

    public abstract void onAdEnded(ObjectWrapper wrapper);

    public abstract void onAdFailed(ObjectWrapper wrapper, RewardBalance reward);
}
