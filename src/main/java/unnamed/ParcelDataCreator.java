/*
 * Parcelable creator that rebuilds ParcelData through its Parcel constructor and makes ParcelData
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelData(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelData[size];
    }
}
