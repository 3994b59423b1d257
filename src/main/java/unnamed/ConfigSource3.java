package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ConfigSource from a parcel; newArray returns a typed array of nulls.
 */
public final class ConfigSource3 implements Parcelable.Creator {
    // The media format's values, read under this name by the media classes; -1 is unknown.
    public String name;
    public int bitrate = -1;
    public int width = -1;
    public int height = -1;
    public int selectionFlags;

    public final int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ConfigSource(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigSource[i];
    }
}
