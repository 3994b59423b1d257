/*
 * Client-side binder proxy that asks a remote listener, under the given interface descriptor,
 * whether banner rendering should be delayed for a wrapped object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ShouldDelayBannerRenderingProxy extends BinderProxy implements ShouldDelayBannerRenderingListener {
    public ShouldDelayBannerRenderingProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override // unnamed.ShouldDelayBannerRenderingListener
    public final boolean shouldDelayBannerRendering(ObjectWrapper objectHandle) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, objectHandle);
        Parcel reply = transactForResult(2, data);
        // The reply carries a single int, and any nonzero value counts as true. The reply parcel
        // is recycled once it has been read.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
