package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Rebuilds DrmInitData.SchemeData from a parcel.
 */
public final class SchemeDataCreator implements Parcelable.Creator<DrmInitData.SchemeData> {
    @Override
    public DrmInitData.SchemeData createFromParcel(Parcel parcel) {
        return new DrmInitData.SchemeData(parcel);
    }

    @Override
    public DrmInitData.SchemeData[] newArray(int size) {
        return new DrmInitData.SchemeData[size];
    }
}
