package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Rebuilds DrmInitData from a parcel.
 */
public final class DrmInitDataCreator implements Parcelable.Creator<DrmInitData> {
    @Override
    public DrmInitData createFromParcel(Parcel parcel) {
        return new DrmInitData(parcel);
    }

    @Override
    public DrmInitData[] newArray(int size) {
        return new DrmInitData[size];
    }
}
