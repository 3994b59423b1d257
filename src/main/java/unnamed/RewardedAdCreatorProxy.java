/*
 * A client-side Binder proxy for a remote rewarded-ad creator interface. createAdLoaderBinder
 * writes its four arguments into a parcel, sends transaction 1, and returns the binder read from
 * the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdCreatorProxy extends BinderProxy implements AdLoaderFactory {
    public RewardedAdCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    @Override
    public final IBinder createAdLoaderBinder(ObjectWrapper builder, String adUnitId, AdService adService, int availableAdNetworkIndicesLength) {
        Parcel obtainParcel = obtainParcel();
        // The arguments must be written in the order the remote implementation reads them, so
        // changing the order breaks the call.
        ParcelUtils4.writeStrongInterface(obtainParcel, builder);
        obtainParcel.writeString(adUnitId);
        ParcelUtils4.writeStrongInterface(obtainParcel, adService);
        obtainParcel.writeInt(availableAdNetworkIndicesLength);
        Parcel reply = transactForResult(1, obtainParcel);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
