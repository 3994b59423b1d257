/*
 * Parcelable creator that rebuilds a MessengerWrapper from the strong binder stored in a parcel
 * and allocates typed MessengerWrapper arrays.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderProxyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the next strong binder, so the writer must have written one at this point in the
        // parcel.
        return new MessengerWrapper(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int size) {
        return new MessengerWrapper[size];
    }
}
