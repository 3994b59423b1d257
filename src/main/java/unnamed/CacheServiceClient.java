/*
 * Binder client for a remote cache service. The base class is given the wrapped context, the
 * looper, the number 123 and the connection callbacks. This subclass supplies the interface
 * descriptor, the start action and the step that turns a connected IBinder into a usable
 * interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CacheServiceClient extends ServiceClientBase{

    public CacheServiceClient(Context context, Looper looper, GmsClient.ConnectionCallbacks callbacks, GmsClient.ConnectionFailedListener connectionFailedListener) {
        super(ContextProvider.wrap(context), looper, 123, callbacks, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.cache.ICacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.CACHE";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // If a local object is registered under the same descriptor and it is a CacheService, it
        // is returned directly. Otherwise each call goes through a CacheServiceProxy over the
        // binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
        if (queryLocalInterface instanceof CacheService) {
            return (CacheService) queryLocalInterface;
        }
        return new CacheServiceProxy(iBinder);
    }
}
