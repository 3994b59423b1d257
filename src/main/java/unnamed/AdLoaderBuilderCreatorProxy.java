/*
 * Client-side binder proxy for a remote ad loader builder creator. createAdLoader writes the
 * wrapped object, id, service interface and flags into a parcel, sends transaction code 1, and
 * returns the binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderBuilderCreatorProxy extends BinderProxy implements AdLoaderCreatorInterface {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    @Override
    public final IBinder createAdLoader(ObjectWrapper objectWrapper, String id, AdService adService, int flags) {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeStrongInterface(parcel, objectWrapper);
        parcel.writeString(id);
        ParcelUtils4.writeStrongInterface(parcel, adService);
        parcel.writeInt(flags);
        Parcel transactForReply = transactForResult(1, parcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // The reply parcel is recycled right after the binder is read, so it must not be read
        // again after this line.
        transactForReply.recycle();
        return readStrongBinder;
    }
}
