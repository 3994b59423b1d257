/*
 * Wraps a remote IBinder: each call heads its parcel with the descriptor token and recycles the
 * request whatever happens, and a remote or runtime failure surfaces as IllegalStateException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for a measurement SDK internal (not rebuilt): the binder proxy base of its service interfaces; a failed call throws IllegalStateException. */
public class BaseEventProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseEventProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel newRequestParcel() {
        return obtainParcel();
    }

    /** Sends data, recycles it and returns the reply, which the caller recycles. */
    public final Parcel transactAndRead(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactForReply(int code, Parcel data) {
        return transactAndRead(code, data);
    }

    public final void transact(int code, Parcel data) {
        transactAndRead(code, data).recycle();
    }

    public final void transactOneway(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
