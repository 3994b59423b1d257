/*
 * Binder proxy for a remote certificates interface. verifyCertificate writes the certificate and a
 * wrapper into a request parcel, sends transaction code 5, and reads back an int as a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesClient extends RemoteInterfaceProxy implements CertificatesApi
{

    public GoogleCertificatesClient(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean verifyCertificate(PackageCertificate packageCertificate, ObjectWrapper wrapper) throws RemoteException
    {
        Parcel parcel = newRequestParcel();
        // marks the parcelable as present
        parcel.writeInt(1);
        // Write order must match the remote side's read order: presence flag, certificate, then
        // wrapper.
        packageCertificate.writeToParcel(parcel, 0);
        ParcelUtils3.writeWrapper(parcel, wrapper);
        Parcel reply = transactAndRead(5, parcel);
        // Any nonzero int means true, and the reply is recycled once read.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
