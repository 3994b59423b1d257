package unnamed;

import android.os.Parcelable;
import android.os.ParcelFileDescriptor;

/** Stand-in for a Google Mobile Ads SDK internal (reads a parcel the cache service wrote to a pipe; ad services are not rebuilt): reads none. */
public final class ParcelReader {
    public ParcelReader(ParcelFileDescriptor descriptor) {
    }

    public <T> T readParcelable(Parcelable.Creator<T> creator) {
        return null;
    }
}
