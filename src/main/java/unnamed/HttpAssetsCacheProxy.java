/*
 * Client side of a binder interface: it writes a service handle and a callback binder into a
 * parcel and sends them to the remote asset cache service as a one-way transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class HttpAssetsCacheProxy extends BinderProxy implements ServiceClient2 {
    public HttpAssetsCacheProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }

    @Override
    public final void requestAssetCache(ServiceHandle serviceHandle, AssetCacheCallback callback)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeParcelable(parcel, serviceHandle);
        ParcelUtils4.writeStrongInterface(parcel, callback);
        try {
            // Code 2 selects the remote method, and flag 1 is FLAG_ONEWAY, so no reply parcel is
            // passed and the call does not wait for the service.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            // Recycled in finally, so the parcel is released even when transact throws
            // RemoteException.
            parcel.recycle();
        }
    }
}
