package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdCallbackProxy extends BinderProxyBase implements StatusCallback3 {

    public RewardedAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onReady() {
        transact(1, obtainParcel());
    }

    @Override
    public final void onStateChanged(int state) {
        Parcel obtain = obtainParcel();
        obtain.writeInt(state);
        transact(4, obtain);
    }

    @Override
    public final void onResultReceived(MessageEvent messageEvent) {
        Parcel obtain = obtainParcel();
        ParcelUtils4.writeEvent(obtain, messageEvent);
        transact(3, obtain);
    }

    @Override
    public final void onMessageReceived(ResponseInfoParcel responseInfoParcel) {
        Parcel obtain = obtainParcel();
        ParcelUtils4.writeResponseInfo(obtain, responseInfoParcel);
        transact(5, obtain);
    }

    @Override
    public final void onFinished() {
        transact(2, obtainParcel());
    }
}
