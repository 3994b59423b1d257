/*
 * Binder base that attaches itself as the local interface for its descriptor and hands each
 * transaction to handleTransaction, which subclasses override; the default there handles nothing
 * and returns false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(
            int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
                                 int flags) throws RemoteException {
        boolean previousFallbackValue = false;

        // Codes above LAST_CALL_TRANSACTION (0x00ffffff) are system transactions, such as the
        // interface query, and go to Binder; user codes must carry the matching interface token,
        // or enforceInterface throws SecurityException.
        if (code > 0x00ffffff) {
            previousFallbackValue = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        if (previousFallbackValue)
            return true;

        return handleTransaction(code, data, reply, flags);
    }

}
