package unnamed;

import android.os.IBinder;
import android.os.Parcel;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Client side of the custom template ad binder (the remote end of NativeCustomTemplateAdStub):
 * code 4 reads the template id, 9 the wrapped context, 10 whether the wrapped view is supported.
 */
public final class ShareServiceProxy extends BinderProxy implements ShareServiceInterface {
    public ShareServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final ObjectWrapper getInfo() {
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(9, obtainParcel()));
    }

    @Override
    public final boolean isSupported(ObjectWrapper objectHandle) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, objectHandle);
        Parcel reply = transactForResult(10, data);
        boolean supported = reply.readInt() != 0;
        reply.recycle();
        return supported;
    }

    @Override
    public final String getVersion() {
        Parcel reply = transactForResult(4, obtainParcel());
        String templateId = reply.readString();
        reply.recycle();
        return templateId;
    }
}
