/*
 * A binder proxy for the rewarded-ad SKU listener interface named in the constructor. sendEvent
 * writes the event interface and two strings into a parcel and sends it as transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdSkuListenerProxy extends BinderProxy implements ServiceCallback {
    public RewardedAdSkuListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }

    @Override
    public final void sendEvent(MessageEvent event, String first, String second) {
        Parcel data = this.obtainParcel();
        ParcelUtils4.writeStrongInterface(data, event);
        // The remote side reads fields in write order, so the event, first and second must stay in
        // this sequence.
        data.writeString(first);
        data.writeString(second);
        this.transactForResult(2, data);
    }
}
