/*
 * Client-side binder proxy that sends rewarded-ad callback events to a remote object under the
 * given interface descriptor. Each method takes a parcel from obtainParcel, writes its argument if
 * it has one, and sends the parcel with a fixed transaction code: 1 ready, 2 finished, 3 result, 4
 * state change, 5 message.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdCallbackProxy extends BinderProxy implements StatusCallback3 {

    public RewardedAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onReady() {
        // The transaction codes are the contract with the receiving side, so renumbering one would
        // route the call to a different handler.
        transactForResult(1, obtainParcel());
    }

    @Override
    public final void onStateChanged(int state) {
        Parcel obtain = obtainParcel();
        obtain.writeInt(state);
        transactForResult(4, obtain);
    }

    @Override
    public final void onResultReceived(MessageEvent messageEvent) {
        Parcel obtain = obtainParcel();
        ParcelUtils4.writeStrongInterface(obtain, messageEvent);
        transactForResult(3, obtain);
    }

    @Override
    public final void onMessageReceived(ResponseInfoParcel responseInfoParcel) {
        Parcel obtain = obtainParcel();
        ParcelUtils4.writeParcelable(obtain, responseInfoParcel);
        transactForResult(5, obtain);
    }

    @Override
    public final void onFinished() {
        transactForResult(2, obtainParcel());
    }
}
