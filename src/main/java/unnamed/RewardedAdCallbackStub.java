package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Dispatches incoming rewarded-ad callbacks by transaction code. It assumes this object is a
 * ResultForwarder.
 */
public abstract class RewardedAdCallbackStub extends BinderStub2 implements StatusCallback3 {
    @Override
    public final boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) {
        // If no listener is set, the event is dropped, but the reply is still marked successful.
        if (i == 1) {
            RewardedAdListener rewardedAdListener = ((ResultForwarder) this).callback;
            if (rewardedAdListener != null) {
                rewardedAdListener.onAdOpened();
            }
            parcel2.writeNoException();
            return true;
        } else if (i == 2) {
            RewardedAdListener rewardedAdListener = ((ResultForwarder) this).callback;
            if (rewardedAdListener != null) {
                rewardedAdListener.onAdClosed();
            }
            parcel2.writeNoException();
            return true;
        } else if (i == 3) {
            IBinder binder = parcel.readStrongBinder();
            MessageEvent rewardedItem;
            if (binder == null) {
                rewardedItem = null;
            } else {
                // Use the local implementation when the binder lives in this process
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                rewardedItem = localInterface instanceof MessageEvent ? (MessageEvent) localInterface : new RewardItemProxy(binder);
            }
            RewardedAdListener rewardedAdListener = ((ResultForwarder) this).callback;
            if (rewardedAdListener != null) {
                rewardedAdListener.onUserEarnedReward(new DelegateHolder2(rewardedItem));
            }
            parcel2.writeNoException();
            return true;
        } else if (i == 4) {
            // The int argument is read only to consume it. No listener is notified for code 4.
            parcel.readInt();
            ResultForwarder resultForwarder = (ResultForwarder) this;
            parcel2.writeNoException();
            return true;
        } else if (i != 5) {
            // Unknown codes return false, so the base class treats them as unhandled.
            return false;
        } else {
            // Code 5 carries error details, which are converted before the listener is notified.
            ResponseInfoParcel responseInfoParcel = ParcelUtils4.readParcelable(parcel, ResponseInfoParcel.CREATOR);
            RewardedAdListener rewardedAdListener = ((ResultForwarder) this).callback;
            if (rewardedAdListener != null) {
                rewardedAdListener.onAdFailedToShow(responseInfoParcel.toAdErrorInfo());
            }
            parcel2.writeNoException();
            return true;
        }
    }

    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }
}
