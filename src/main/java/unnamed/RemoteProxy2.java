/*
 * A client-side Binder proxy for one interface descriptor. Callers build a request with
 * newRequestParcel, which writes the interface token first, fill it, then pass it to
 * transactForReply or transactOneway. Both methods recycle the request, so it must not be reused
 * afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy2(IBinder remote, String descriptor){
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();

        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The caller owns the returned reply and must recycle it. readException rethrows an exception
     * that the remote side wrote into the reply.
     */
    public final Parcel transactForReply(int code, Parcel request) throws RemoteException{
        Parcel reply = Parcel.obtain();
        try{
            remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e){
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    /**
     * Checks the reply for a remote exception, then recycles both parcels, so nothing is returned.
     */
    public final void transactOneway(int code, Parcel request) throws RemoteException{
        Parcel reply = Parcel.obtain();
        try{
            remote.transact(code, request, reply, 0);
            reply.readException();
        }finally{
            request.recycle();
            reply.recycle();
        }
    }
}
