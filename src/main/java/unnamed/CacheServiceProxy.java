package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CacheServiceProxy extends BinderProxyBase implements CacheService {
    public CacheServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    @Override
    public final ParcelFileDescriptorHolder query(CacheRequest request) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(parcel, request);
        Parcel parcel1 = transactAndReadException(1, parcel);
        ParcelFileDescriptorHolder holder = ParcelUtil.createFromParcel(parcel1, ParcelFileDescriptorHolder.CREATOR);
        parcel1.recycle();
        return holder;
    }
}
