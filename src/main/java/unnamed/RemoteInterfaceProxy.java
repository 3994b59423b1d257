/*
 * Binder proxy helper: newRequestParcel starts a request stamped with the interface descriptor,
 * and transactAndRead sends it and returns the reply. Any exception the remote side wrote into the
 * reply is rethrown by readException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * Takes ownership of the request and recycles it in every case. The caller owns the returned
     * reply and must recycle it. If a RuntimeException occurs, the reply is recycled here before
     * the exception is rethrown.
     */
    public final Parcel transactAndRead(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            // Flags 0 makes a synchronous call that waits for the reply.
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }

        return reply;
    }
}
