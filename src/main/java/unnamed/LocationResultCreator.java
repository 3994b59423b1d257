/*
 * Rebuilds a LocationResult from a Parcel holding a header-bounded run of fields. Field 1 is read
 * as a typed list of Location, and every other field is skipped, so unknown fields do not break
 * reading. ParcelUtils2.checkEnd is called after the loop against the end from the header.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator<LocationResult> {
    @Override
    public final LocationResult createFromParcel(Parcel parcel) {
        // If field 1 is absent, LocationResult.DEFAULT_LOCATIONS is used as the list.
        List list = LocationResult.DEFAULT_LOCATIONS;
        int end = ParcelUtils2.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of each field header are compared with the field id 1; the
            // whole header is passed to the helpers.
            if ((65535 & readInt) != 1) {
                ParcelUtils2.skipField(parcel, readInt);
            } else {
                list = ParcelUtils2.readTypedList(parcel, readInt, Location.CREATOR);
            }
        }
        ParcelUtils2.checkEnd(parcel, end);
        return new LocationResult(list);
    }

    @Override
    public final LocationResult[] newArray(int i) {
        // Sized array for Parcelable.Creator, with null elements.
        return new LocationResult[i];
    }
}
