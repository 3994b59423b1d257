/*
 * Client-side binder proxy. The constructor fixes the remote interface descriptor, and the single
 * getter sends a transaction and unwraps the object wrapper from the reply parcel.
 */
package unnamed;

import android.os.IBinder;

public final class MediaContentProxy extends BinderProxy implements DeviceInfoService {
    public MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override // unnamed.DeviceInfoService
    public final ObjectWrapper getWrappedObject() {
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(4, obtainParcel()));
    }
}
