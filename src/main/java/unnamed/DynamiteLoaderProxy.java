package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteInterfaceProxy implements DynamiteLoader
{
    @Override
    public final ObjectWrapper loadModuleWithFallback(ObjectWrapper objectWrapper, String str, int n, ObjectWrapper objectWrapper2) throws RemoteException {
        // The remote side reads arguments in this exact order: wrapper, string, int, wrapper. This
        // call uses transaction code 3.
        final Parcel obtain = this.newRequestParcel();
        ParcelUtils3.writeWrapper(obtain, objectWrapper);
        obtain.writeString(str);
        obtain.writeInt(n);
        ParcelUtils3.writeWrapper(obtain, objectWrapper2);
        return ObjectWrapper.Stub.readAndRecycle(this.transactAndRead(3, obtain));
    }

    @Override
    public final ObjectWrapper loadModule(ObjectWrapper objectWrapper, String s, final int n,  final ObjectWrapper objectWrapper2) throws RemoteException {
        // Same parcel layout as loadModuleWithFallback; only the transaction code, 2, differs.
        final Parcel obtain = this.newRequestParcel();
        ParcelUtils3.writeWrapper(obtain, objectWrapper);
        obtain.writeString(s);
        obtain.writeInt(n);
        ParcelUtils3.writeWrapper(obtain, objectWrapper2);
        return ObjectWrapper.Stub.readAndRecycle(this.transactAndRead(2, obtain));
    }

    public DynamiteLoaderProxy(IBinder binder) {
        // The descriptor must match the interface name the remote binder declares, or calls are
        // rejected.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
}
