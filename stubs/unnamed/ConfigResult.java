package unnamed;

import android.os.Parcel;

/** Stand-in for the Google Mobile Ads SDK's GASS request parcel: its version, the client's name and version. */
public class ConfigResult extends SignalsRequest {
    public final int version;
    public final String clientName;
    public final String clientVersion;

    public ConfigResult(int version, String clientName, String clientVersion) {
        this.version = version;
        this.clientName = clientName;
        this.clientVersion = clientVersion;
    }

    public ConfigResult(String clientName, String clientVersion) {
        this(1, clientName, clientVersion);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(clientName);
        dest.writeString(clientVersion);
    }
}
