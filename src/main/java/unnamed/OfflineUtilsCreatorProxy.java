/*
 * Client-side binder proxy for the creator interface named in the constructor. request writes the
 * two interfaces and the int argument into a parcel, sends it as transaction code 1, and turns the
 * binder in the reply into an OfflineUtils.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OfflineUtilsCreatorProxy
    extends BinderProxy
    implements RemoteRequestService
{
    @Override
    public final OfflineUtils request
    (
        final ObjectWrapper service,
        final AdService params,
        final int argb
    )
    {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils4.writeStrongInterface(parcel, service);
        ParcelUtils4.writeStrongInterface(parcel, params);
        parcel.writeInt(argb);

        final Parcel reply = transactForResult(1, parcel);
        final IBinder binder = reply.readStrongBinder();
        final OfflineUtils utils;
        if (binder == null)
        {
            utils = null;
        }
        else
        {
            // Prefer the local implementation when the binder lives in this process
            final IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            utils = local instanceof OfflineUtils ? (OfflineUtils) local : new OfflineUtilsProxy(binder);
        }
        // The reply is recycled only after its binder has been read; a null binder makes request
        // return null.
        reply.recycle();
        return utils;
    }

    public OfflineUtilsCreatorProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }
}
