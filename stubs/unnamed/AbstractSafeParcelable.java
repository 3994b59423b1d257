package unnamed;

import android.os.Parcelable;

// Stand-in for a Google Play services internal.
/** Base of the SafeParcel classes: each writes its fields with ParcelUtils2 and reads them in its CREATOR. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
