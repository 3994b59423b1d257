package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side binder proxy. The descriptor string and each transaction code must match the remote
 * service exactly.
 */
public final class OmidServiceProxy extends BinderProxyBase implements IAdService {
    public OmidServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final boolean isReady(pi0 objectWrapper) {
        // Arguments are written in the order the remote side reads them. Reordering the writes
        // breaks the call without any compile error.
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, objectWrapper);
        Parcel reply = transactWithReply(2, data);
        // The boolean arrives as an int, and any nonzero value counts as true.
        boolean z = reply.readInt() != 0;
        // The reply is recycled only after its value has been read.
        reply.recycle();
        return z;
    }

    @Override
    public final void setActivityCallback(pi0 objectWrapper) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, objectWrapper);
        // Calls made through transactNoReply read nothing back.
        transactNoReply(4, data);
    }

    @Override
    public final pi0 createBannerAd(String name, pi0 objectWrapper, String arg1, String arg2, String arg3, String arg4) {
        Parcel data = obtainData();
        data.writeString(name);
        ParcelUtil.writeInterface(data, objectWrapper);
        data.writeString(arg1);
        data.writeString(arg2);
        data.writeString(arg3);
        data.writeString(arg4);
        return UiHelpers.readObjectWrapper(transactWithReply(9, data));
    }

    @Override
    public final void bindSession(pi0 objectWrapper, pi0 otherWrapper) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, objectWrapper);
        ParcelUtil.writeInterface(data, otherWrapper);
        transactNoReply(5, data);
    }

    @Override
    public final String getVersion() {
        Parcel reply = transactWithReply(6, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void onSessionEnd(pi0 objectWrapper) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, objectWrapper);
        transactNoReply(7, data);
    }

    @Override
    public final void pauseSession(pi0 objectWrapper, pi0 otherWrapper) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, objectWrapper);
        ParcelUtil.writeInterface(data, otherWrapper);
        transactNoReply(8, data);
    }
}
