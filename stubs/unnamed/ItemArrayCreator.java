package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Reads an ItemArray with its Parcel constructor.
 */
public final class ItemArrayCreator implements Parcelable.Creator<ItemArray> {
    @Override
    public ItemArray createFromParcel(Parcel in) {
        return new ItemArray(in);
    }

    @Override
    public ItemArray[] newArray(int size) {
        return new ItemArray[size];
    }
}
