/*
 * A client-side binder proxy for the remote interface named in the constructor. Each method writes
 * its arguments into a parcel in a fixed order and sends a transaction with its own code. Methods
 * that return a value wait for the reply and read it. The others use one-way calls that return
 * without a reply. The codes and argument orders must match the service side exactly.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OmidServiceProxy extends BinderProxy implements IAdService {
    public OmidServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final boolean isReady(ObjectWrapper objectWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, objectWrapper);
        // Code 2 replies with an int, which is read as true when it is non-zero.
        Parcel reply = transactForResult(2, data);
        boolean z = reply.readInt() != 0;
        // The reply is recycled after reading, as in getVersion, while createBannerAd leaves this
        // to readAndRecycle.
        reply.recycle();
        return z;
    }

    @Override
    public final void setActivityCallback(ObjectWrapper objectWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, objectWrapper);
        // A one-way call with code 4, so there is no reply parcel to read or recycle.
        transactOneWay(4, data);
    }

    @Override
    public final ObjectWrapper createBannerAd(String name, ObjectWrapper objectWrapper, String className, String extra, String buildLabel, String packageName) {
        Parcel data = obtainParcel();
        data.writeString(name);
        ParcelUtils4.writeStrongInterface(data, objectWrapper);
        data.writeString(className);
        data.writeString(extra);
        data.writeString(buildLabel);
        data.writeString(packageName);
        // Code 9 expects the strings and the wrapper in exactly the order written above, and the
        // reply holds the returned wrapper.
        return ObjectWrapper.Stub.readAndRecycle(transactForResult(9, data));
    }

    @Override
    public final void bindSession(ObjectWrapper objectWrapper, ObjectWrapper otherWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, objectWrapper);
        ParcelUtils4.writeStrongInterface(data, otherWrapper);
        transactOneWay(5, data);
    }

    @Override
    public final String getVersion() {
        // Code 6 sends an empty request parcel and reads back one string.
        Parcel reply = transactForResult(6, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void onSessionEnd(ObjectWrapper objectWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, objectWrapper);
        transactOneWay(7, data);
    }

    @Override
    public final void pauseSession(ObjectWrapper objectWrapper, ObjectWrapper otherWrapper) {
        Parcel data = obtainParcel();
        ParcelUtils4.writeStrongInterface(data, objectWrapper);
        ParcelUtils4.writeStrongInterface(data, otherWrapper);
        transactOneWay(8, data);
    }
}
