package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Binder call helpers of the ad service interfaces: a parcelable written as a presence flag (1 or
 * 0) and its fields, an interface written as its binder, and the class loader used to read lists.
 */
public final class ParcelUtils4 {
    public static final ClassLoader classLoader = ParcelUtils4.class.getClassLoader();

    private ParcelUtils4() {
    }

    /** Reads what writeParcelable wrote: null after a 0 flag, else the creator's object. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Writes 1 and the parcelable's fields, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Writes the binder behind an interface, or null. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
