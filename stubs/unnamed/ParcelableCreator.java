package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for an internal of the measurement SDK: reads a ParcelableEntity back from a parcel.
public class ParcelableCreator implements Parcelable.Creator<ParcelableEntity> {
    @Override
    public ParcelableEntity createFromParcel(Parcel in) {
        return null;
    }

    @Override
    public ParcelableEntity[] newArray(int size) {
        return new ParcelableEntity[size];
    }
}
