package unnamed;

import android.os.IBinder;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the client proxy of the rewarded video ad creator. */
public final class RewardedVideoAdCreatorBinderProxy extends BinderProxy implements IRewardedVideoAdCreator {
    public RewardedVideoAdCreatorBinderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
    }
}
