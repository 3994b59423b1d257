package unnamed;

import android.os.Parcel;

// Stand-in for a library internal that the first commit's library copy JsArrayCreator names.
/**
 * Holds the parcelable that JsArrayCreator makes (its fields are not read anywhere).
 */
public final class js3 {
    public static final class a {
        public a(Parcel parcel) {
        }
    }
}
