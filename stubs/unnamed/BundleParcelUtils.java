package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a measurement SDK internal (not rebuilt): its parcel helpers, handed on to ParcelUtils3. */
public final class BundleParcelUtils {
    public static final ClassLoader classLoader = BundleParcelUtils.class.getClassLoader();

    public static void write(Parcel parcel, Parcelable value) {
        ParcelUtils3.writeParcelable(parcel, value);
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        ParcelUtils3.writeParcelable(parcel, bundle);
    }
}
