/*
 * Client-side binder proxy for the IDynamiteLoader interface. Each method gets a request parcel
 * from newRequestParcel, writes its arguments in a fixed order, sends it under a numeric
 * transaction code through transactAndRead, and reads the reply. Wrapper results are read, and the
 * reply recycled, by ObjectWrapper.Stub.readAndRecycle; int results are read and recycled here.
 * The argument order and codes must match the remote side exactly, or it will misread the parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy2 extends RemoteInterfaceProxy implements RemoteModuleService {
    @Override // unnamed.RemoteModuleService
    public final ObjectWrapper loadModule(ObjectWrapper wrapper, String moduleId, boolean useRemote) throws RemoteException {
        Parcel request_parcel = newRequestParcel();
        ParcelUtils3.writeWrapper(request_parcel, wrapper);
        request_parcel.writeString(moduleId);
        // Booleans are sent as ints, 1 for true and 0 for false.
        request_parcel.writeInt(useRemote ? 1 : 0);
        // Code 7 carries the wrapper, the module id and the flag. The reply is turned into a
        // wrapper and its parcel freed in one step.
        return ObjectWrapper.Stub.readAndRecycle(transactAndRead(7, request_parcel));
    }

    @Override // unnamed.RemoteModuleService
    public final int checkModule(ObjectWrapper wrapper, String moduleId, boolean useRemote) throws RemoteException {
        Parcel request_parcel = newRequestParcel();
        ParcelUtils3.writeWrapper(request_parcel, wrapper);
        request_parcel.writeString(moduleId);
        request_parcel.writeInt(useRemote ? 1 : 0);
        // Code 3 replies with one int. The value is copied out before recycle, because a recycled
        // parcel goes back to the pool and must not be read again.
        Parcel reply_parcel = transactAndRead(3, request_parcel);
        int readInt = reply_parcel.readInt();
        reply_parcel.recycle();
        return readInt;
    }

    @Override // unnamed.RemoteModuleService
    public final int getModuleState(ObjectWrapper wrapper, String moduleId, boolean useRemote) throws RemoteException {
        Parcel request_parcel = newRequestParcel();
        ParcelUtils3.writeWrapper(request_parcel, wrapper);
        request_parcel.writeString(moduleId);
        request_parcel.writeInt(useRemote ? 1 : 0);
        // Same request layout as checkModule, sent under code 5.
        Parcel reply_parcel = transactAndRead(5, request_parcel);
        int readInt = reply_parcel.readInt();
        reply_parcel.recycle();
        return readInt;
    }

    public DynamiteLoaderProxy2(IBinder iBinder) {
        // Passes the binder and the IDynamiteLoader interface descriptor to the base proxy.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override // unnamed.RemoteModuleService
    public final ObjectWrapper loadModuleVersion(ObjectWrapper wrapper, String moduleId, int moduleVersion, ObjectWrapper linker) throws RemoteException {
        Parcel request_parcel = newRequestParcel();
        ParcelUtils3.writeWrapper(request_parcel, wrapper);
        request_parcel.writeString(moduleId);
        request_parcel.writeInt(moduleVersion);
        // Unlike the other calls, a second wrapper for the linker follows the version int, and the
        // request is sent as code 8.
        ParcelUtils3.writeWrapper(request_parcel, linker);
        return ObjectWrapper.Stub.readAndRecycle(transactAndRead(8, request_parcel));
    }

    @Override // unnamed.RemoteModuleService
    public final ObjectWrapper createModule(ObjectWrapper wrapper, String moduleId, int moduleVersion) throws RemoteException {
        Parcel request_parcel = newRequestParcel();
        ParcelUtils3.writeWrapper(request_parcel, wrapper);
        request_parcel.writeString(moduleId);
        request_parcel.writeInt(moduleVersion);
        // createModule (code 2) and queryModule (code 4) send identical layouts; only the code
        // selects the remote operation.
        return ObjectWrapper.Stub.readAndRecycle(transactAndRead(2, request_parcel));
    }

    @Override // unnamed.RemoteModuleService
    public final int getVersion() throws RemoteException {
        // Sends nothing beyond what newRequestParcel puts in, and code 6 replies with a single
        // int.
        Parcel reply_parcel = transactAndRead(6, newRequestParcel());
        int readInt = reply_parcel.readInt();
        reply_parcel.recycle();
        return readInt;
    }

    @Override // unnamed.RemoteModuleService
    public final ObjectWrapper queryModule(ObjectWrapper wrapper, String moduleId, int moduleVersion) throws RemoteException {
        Parcel request_parcel = newRequestParcel();
        ParcelUtils3.writeWrapper(request_parcel, wrapper);
        request_parcel.writeString(moduleId);
        request_parcel.writeInt(moduleVersion);
        return ObjectWrapper.Stub.readAndRecycle(transactAndRead(4, request_parcel));
    }
}
