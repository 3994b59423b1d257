/*
 * Client-side binder proxy that packs module-load requests into a Parcel, sends them through the
 * base proxy's transaction call and unwraps the reply as an ObjectWrapper. Both methods write the
 * same four fields in the same order and differ only in the transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteInterfaceProxy implements DynamiteLoader
{
    @Override
    public final ObjectWrapper loadModuleWithFallback(ObjectWrapper objectWrapper, String moduleId, int moduleVersion, ObjectWrapper fallback) throws RemoteException {
        final Parcel obtain = this.newRequestParcel();
        ParcelUtils3.writeWrapper(obtain, objectWrapper);
        obtain.writeString(moduleId);
        obtain.writeInt(moduleVersion);
        ParcelUtils3.writeWrapper(obtain, fallback);
        // Code 3 selects the fallback variant and code 2 the plain load; the remote side reads
        // fields in exactly this order, so reordering the writes breaks the call.
        return ObjectWrapper.Stub.readAndRecycle(this.transactAndRead(3, obtain));
    }

    @Override
    public final ObjectWrapper loadModule(ObjectWrapper objectWrapper, String moduleId, final int moduleVersion,  final ObjectWrapper linker) throws RemoteException {
        final Parcel obtain = this.newRequestParcel();
        ParcelUtils3.writeWrapper(obtain, objectWrapper);
        obtain.writeString(moduleId);
        obtain.writeInt(moduleVersion);
        ParcelUtils3.writeWrapper(obtain, linker);
        return ObjectWrapper.Stub.readAndRecycle(this.transactAndRead(2, obtain));
    }

    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
}
