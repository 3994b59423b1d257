package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for a Google Play services internal.
/** Binder interface that checks a package's certificate (IGoogleCertificatesApi). */
public interface CertificatesApi extends IInterface {
    boolean verifyCertificate(PackageCertificate packageCertificate, ObjectWrapper wrapper) throws RemoteException;
}
