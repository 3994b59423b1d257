/*
 * writeToParcel wraps four numbered fields in an object header, writing each boolean as a 4-byte
 * field header followed by an int of 1 or 0.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Play services internal.
/** A package name with the binder of its certificate and two flags, as ProxyInfoCreator reads them (fields 1 to 4). */
public final class PackageCertificate extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PackageCertificate> CREATOR = new ProxyInfoCreator();
    public final String packageName;
    public final IBinder certificate;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public PackageCertificate(String packageName, IBinder certificate, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.packageName = packageName;
        this.certificate = certificate;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeString(parcel, 1, packageName, false);
        ParcelUtils2.writeIBinder(parcel, 2, certificate, false);
        ParcelUtils2.writeHeader(parcel, 3, 4);
        parcel.writeInt(allowTestKeys ? 1 : 0);
        ParcelUtils2.writeHeader(parcel, 4, 4);
        parcel.writeInt(ignoreTestKeysOverride ? 1 : 0);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
