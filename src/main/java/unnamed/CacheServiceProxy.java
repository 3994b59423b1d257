/*
 * Client-side binder proxy for a remote cache service. query sends a request parcelable as
 * transaction code 1 and reads a file-descriptor holder back from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CacheServiceProxy extends BinderProxy implements CacheService {
    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public final ParcelFileDescriptorHolder query(CacheRequestParcel request) {
        Parcel parcel = obtainParcel();
        ParcelUtils4.writeParcelable(parcel, request);
        Parcel parcel1 = transactForResult(1, parcel);
        ParcelFileDescriptorHolder holder = ParcelUtils4.readParcelable(parcel1, ParcelFileDescriptorHolder.CREATOR);
        // The reply is recycled only after the holder has been read out of it.
        parcel1.recycle();
        return holder;
    }
}
