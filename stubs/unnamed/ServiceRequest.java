package unnamed;

import android.os.Parcel;

/** Stand-in for the Google Mobile Ads SDK's GASS program request parcel: version, processor, client id and package. */
public class ServiceRequest extends AbstractSafeParcelable {
    public final int version;
    public final CpuArchitecture architecture;
    public final String clientId;
    public final String packageName;

    public ServiceRequest(int version, CpuArchitecture architecture, String clientId, String packageName) {
        this.version = version;
        this.architecture = architecture;
        this.clientId = clientId;
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeInt(architecture == null ? 0 : architecture.getValue());
        dest.writeString(clientId);
        dest.writeString(packageName);
    }
}
