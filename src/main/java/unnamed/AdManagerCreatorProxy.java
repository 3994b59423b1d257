/*
 * Sends a request to create an ad manager across a binder. The arguments are written into a parcel
 * in a fixed order and sent as transaction code 2 under the interface descriptor passed to the
 * parent class. The binder read from the reply is returned.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdManagerCreatorProxy extends BinderProxy implements AdManagerCreator {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    @Override
    public final IBinder newAdManager(ObjectWrapper wrapper, AdSizeParcel adSizeParcel, String name, AdService adService, int version, int flags) {
        Parcel data = this.obtainParcel();
        // The write order has to match the order the receiving side reads in, because parcels
        // carry no field names.
        ParcelUtils4.writeStrongInterface(data, wrapper);
        ParcelUtils4.writeParcelable(data, adSizeParcel);
        data.writeString(name);
        ParcelUtils4.writeStrongInterface(data, adService);
        data.writeInt(version);
        data.writeInt(flags);
        Parcel reply = this.transactForResult(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read before the reply is recycled, since a recycled parcel must not be
        // read.
        reply.recycle();
        return readStrongBinder;
    }
}
