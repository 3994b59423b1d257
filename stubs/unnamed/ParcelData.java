package unnamed;

import android.os.Parcel;

// Stand-in for a library internal that the first commit's library copy ParcelDataCreator names.
/**
 * The parcelable that ParcelDataCreator makes; it carries no field that is read.
 */
public class ParcelData {
    public ParcelData(Parcel in) {
    }
}
