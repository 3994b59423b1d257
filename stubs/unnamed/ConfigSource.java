package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * The parcelable value that ConfigSource3 rebuilds. No caller reads a field of it, so it carries
 * none: it writes nothing to a parcel and reads nothing back.
 */
public class ConfigSource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfigSource3();

    public ConfigSource(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
