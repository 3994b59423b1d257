package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ConfigSource from a parcel; newArray returns a typed array of nulls.
 */
public final class ConfigSource3 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ConfigSource(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigSource[i];
    }
}
