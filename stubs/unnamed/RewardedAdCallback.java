package unnamed;

import android.os.IBinder;

// Stand-in for an internal of the ads SDK: the remote listener of a mediated rewarded interstitial load.
public class RewardedAdCallback implements ResultListener3 {
    public final AdLoadHandler handler;
    public final InitializerHolder holder;

    public RewardedAdCallback(AdLoadHandler handler, InitializerHolder holder, Object unused) {
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
