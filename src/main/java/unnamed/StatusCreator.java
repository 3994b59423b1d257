/*
 * Reads a parcel whose only handled field, id 1, holds a Status, skips every other field, and
 * wraps the Status in a LocationResult2. A parcel without field 1 yields a LocationResult2 holding
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.getObjectEnd(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 1) {
                ParcelUtils2.skipUnknownField(parcel, header);
            } else {
                status = ParcelUtils2.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new LocationResult2(status);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed as LocationResult2 to match what createFromParcel returns.
        return new LocationResult2[i];
    }
}
