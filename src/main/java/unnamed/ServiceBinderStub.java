/*
 * Base binder object that registers itself as the local interface under the given descriptor and
 * routes incoming transactions. Codes above 16777215 (0xFFFFFF, IBinder.LAST_CALL_TRANSACTION) get
 * Binder's default handling first. Lower codes must carry the matching interface token and go to
 * dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceBinderStub extends Binder implements IInterface {

    public ServiceBinderStub(final String DESCRIPTOR) {
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        boolean handled = false;
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        }
        else {
            // enforceInterface throws SecurityException when the caller's interface token does not
            // match this descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // A high code that super did not handle still goes on to dispatchTransaction.
        return handled || this.dispatchTransaction(code, data, reply, flags);
    }

    public boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        throw null;
    }
}
