package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

// Stand-in for a Play services location internal: a location request as the location service takes it (its fields are not sent).
public final class LocationSettingsRequest extends AbstractSafeParcelable {
    public static final List<PendingLocation> DEFAULT_LIST = Collections.emptyList();
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationSettingsRequestCreator();

    public LocationSettingsRequest(LocationRequest request, List<PendingLocation> clients, String tag, boolean flag7, boolean flag8,
            boolean flag9, String string10, boolean flag11, boolean flag12, String string13, long maxWaitTime) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils2.finishObjectHeader(parcel, ParcelUtils2.beginObjectHeader(parcel, 20293));
    }
}
