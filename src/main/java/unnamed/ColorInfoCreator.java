/*
 * Parcelable creator that rebuilds a ColorInfo from a parcel through its parcel constructor and
 * creates ColorInfo arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ColorInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ColorInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ColorInfo[i];
    }
}
