package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Play services internal.
/** Binder transaction helpers: a parcelable or an interface written as one value of a call's data. */
public final class ParcelUtils3 {
    private ParcelUtils3() {
    }

    /** Writes 1 and the parcelable, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Writes the binder behind an interface such as an object wrapper, or null. */
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeWrapper(Parcel parcel, IInterface wrapper) {
        writeBinder(parcel, wrapper);
    }
}
