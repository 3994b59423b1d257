/*
 * Turns a binder into an IRewardedVideoAdCreator, and gives the ProxyCreator base the
 * implementation class name to load.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedVideoAdCreatorProxy extends ProxyCreator {
    public RewardedVideoAdCreatorProxy() {
        super("com.google.android.gms.ads.reward.RewardedVideoAdCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // When the binder lives in this process, its local object is returned as is; otherwise
        // calls go through a new binder proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdCreator");
        if (queryLocalInterface instanceof IRewardedVideoAdCreator) {
            return (IRewardedVideoAdCreator) queryLocalInterface;
        }
        return new RewardedVideoAdCreatorBinderProxy(iBinder);
    }
}
