/*
 * Base for parcelable types whose whole state is one Bundle read back from a Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcelable implements Parcelable {
    public final Bundle bundle;

    public BundleParcelable(Parcel in) {
        bundle = in.readBundle();
    }
}
