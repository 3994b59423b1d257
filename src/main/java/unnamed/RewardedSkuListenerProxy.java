/*
 * Client-side binder proxy. r5 writes the listener as a binder, then the two strings in that
 * order, and sends them with transaction code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedSkuListenerProxy extends BinderProxy implements RewardedAdSkuListener {
    public RewardedSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener");
    }

    @Override
    public final void r5(InAppPurchaseListener listener, String str, String str2) {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(parcel, listener);
        parcel.writeString(str);
        parcel.writeString(str2);
        transactForResult(2, parcel);
    }
}
