/*
 * Client-side binder proxy for a sign-in service. Each call takes a parcel that already holds the
 * interface token and writes its arguments in the order the remote side reads them. It then passes
 * the parcel to transactAndRead with its transaction code, which waits for the reply and rethrows
 * any remote exception.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy implements SignInService, IInterface {
    public final String descriptor;
    public final IBinder remote;

    @Override
    public final void saveDefaultAccountToSharedPref(AccountAccessor callbacks5, int resId, boolean allow) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.a;
        // A null callbacks object is sent as a null binder, and the boolean is sent as 1 or 0.
        newRequestParcel.writeStrongBinder(callbacks5 == null ? null : callbacks5.asBinder());
        newRequestParcel.writeInt(resId);
        newRequestParcel.writeInt(allow ? 1 : 0);
        transactAndRead(9, newRequestParcel);
    }

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        int i = ParcelHelper.a;
        // The leading 1 marks the request as present ahead of its fields. callbacks must be a
        // SignInCallbacksStub, or the cast throws ClassCastException.
        newRequestParcel.writeInt(1);
        request.writeToParcel(newRequestParcel, 0);
        newRequestParcel.writeStrongBinder((SignInCallbacksStub) callbacks);
        transactAndRead(12, newRequestParcel);
    }

    public SignInServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
        this.descriptor = "com.google.android.gms.signin.internal.ISignInService";
    }

    public final void transactAndRead(int in, Parcel out) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call, so the reply is filled before
            // readException checks it.
            this.remote.transact(in, out, obtain, 0);
            obtain.readException();
        } finally {
            // Both parcels are recycled even on failure, so callers must not reuse the request
            // parcel afterwards.
            out.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void clearAccountFromSessionStore(int resId) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeInt(resId);
        transactAndRead(7, newRequestParcel);
    }
}
