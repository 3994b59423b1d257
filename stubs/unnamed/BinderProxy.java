package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Client side of a remote ad-service interface: builds request parcels carrying the interface's
 * descriptor and sends them to the remote binder. A failed call is rethrown unchecked, since the
 * interfaces these proxies implement declare no RemoteException.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel, headed by the interface descriptor. */
    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call, recycles the request and returns the reply (the caller recycles it). */
    public final Parcel transactForResult(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends a one-way call: no reply is awaited. The request is recycled. */
    public final void transactOneWay(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
