/*
 * Parcelable creator that builds instances from a parcel and allocates typed arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class JsArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new js3.a(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new js3.a[i];
    }
}
