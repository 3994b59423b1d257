/*
 * Only appId, both version numbers and both flags go through the parcel, in that order; sdkVersion
 * is neither written nor read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's version info parcel: the SDK version string, two version numbers and two flags. */
public final class AppSettings implements Parcelable {
    public String appId;
    public String sdkVersion;
    public int majorVersion;
    public int minorVersion;
    public boolean isClientJar;
    public boolean enabled;

    public static final Parcelable.Creator<AppSettings> CREATOR = new Parcelable.Creator<AppSettings>() {
        @Override
        public AppSettings createFromParcel(Parcel parcel) {
            AppSettings settings = new AppSettings();
            settings.appId = parcel.readString();
            settings.majorVersion = parcel.readInt();
            settings.minorVersion = parcel.readInt();
            settings.isClientJar = parcel.readInt() != 0;
            settings.enabled = parcel.readInt() != 0;
            return settings;
        }

        @Override
        public AppSettings[] newArray(int size) {
            return new AppSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(appId);
        parcel.writeInt(majorVersion);
        parcel.writeInt(minorVersion);
        parcel.writeInt(isClientJar ? 1 : 0);
        parcel.writeInt(enabled ? 1 : 0);
    }
}
