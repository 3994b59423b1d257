/*
 * Server-side binder stub that receives rewarded-ad events and forwards them to the
 * RewardedAdListener held by ResultForwarder. If no listener is set, the event is dropped. Code 1
 * reports the ad opened, 2 reports it closed, 3 delivers the earned reward item, 4 reads and
 * discards an int, and 5 reports a failure to show. Each handled code writes an empty success
 * reply, and any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdCallbackStub extends BinderStub2 implements StatusCallback3 {
    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // Every instance is cast to ResultForwarder, because the listener field is kept there.
            RewardedAdListener rewardedAdListener = ((ResultForwarder) this).callback;
            if (rewardedAdListener != null) {
                rewardedAdListener.onAdOpened();
            }
            reply.writeNoException();
            return true;
        } else if (code == 2) {
            RewardedAdListener rewardedAdListener = ((ResultForwarder) this).callback;
            if (rewardedAdListener != null) {
                rewardedAdListener.onAdClosed();
            }
            reply.writeNoException();
            return true;
        } else if (code == 3) {
            IBinder binder = data.readStrongBinder();
            MessageEvent rewardedItem;
            // A null binder produces a null reward item, which is still wrapped in a
            // DelegateHolder2 and passed to the listener.
            if (binder == null) {
                rewardedItem = null;
            } else {
                // Use the local implementation when the binder lives in this process
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                // When there is no local object, calls go through a RewardItemProxy wrapped around
                // the binder.
                rewardedItem = localInterface instanceof MessageEvent ? (MessageEvent) localInterface : new RewardItemProxy(binder);
            }
            RewardedAdListener rewardedAdListener = ((ResultForwarder) this).callback;
            if (rewardedAdListener != null) {
                rewardedAdListener.onUserEarnedReward(new DelegateHolder2(rewardedItem));
            }
            reply.writeNoException();
            return true;
        } else if (code == 4) {
            // The int argument is read so the data parcel is consumed, but no listener is called
            // for this code.
            data.readInt();
            ResultForwarder resultForwarder = (ResultForwarder) this;
            reply.writeNoException();
            return true;
        } else if (code != 5) {
            return false;
        } else {
            // The error parcel is read and converted with toAdErrorInfo before it reaches the
            // listener.
            ResponseInfoParcel responseInfoParcel = ParcelUtils4.readParcelable(data, ResponseInfoParcel.CREATOR);
            RewardedAdListener rewardedAdListener = ((ResultForwarder) this).callback;
            if (rewardedAdListener != null) {
                rewardedAdListener.onAdFailedToShow(responseInfoParcel.toAdErrorInfo());
            }
            reply.writeNoException();
            return true;
        }
    }

    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }
}
