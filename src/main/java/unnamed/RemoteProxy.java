/*
 * Base for binder proxies: obtainParcel starts a request with the interface token, and
 * transactAndRecycle sends it and checks the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Takes ownership of data, which is recycled in finally even on failure, so callers must not
     * reuse it. Flag 0 makes the call synchronous, readException rethrows any exception the remote
     * side wrote into the reply, and the reply itself is discarded.
     */
    public final void transactAndRecycle(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /** A request parcel that starts with this interface's token. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** transactAndRecycle for callers whose interface declares no RemoteException. */
    public final void transact(int code, Parcel data) {
        try {
            transactAndRecycle(code, data);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
