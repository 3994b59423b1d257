package unnamed;

import android.os.Parcel;

/**
 * The parcelable that ParcelDataCreator makes; it carries no field that is read.
 */
public class ParcelData {
    public ParcelData(Parcel in) {
    }
}
