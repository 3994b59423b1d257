package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

// Stand-in for a Google Play services internal.
/** A Result that holds only its Status, parcelled as field 1 (StatusCreator reads it back). */
public final class LocationResult2 extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<LocationResult2> CREATOR = new StatusCreator();
    public final Status status;

    public LocationResult2(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, 20293);
        ParcelUtils2.writeParcelable(parcel, 1, status, flags, false);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
