package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

// Stand-in for a Play services location internal: a location-update registration as the location service takes it (its fields are not sent).
public final class GeofenceRequestParcel extends AbstractSafeParcelable {
    public GeofenceRequestParcel(int operation, LocationSettingsRequest request, IBinder listener, PendingIntent intent,
            IBinder callback, IBinder fusedCallback) {
    }

    // A removal of the listener, answered through the fused callback.
    public static GeofenceRequestParcel forRemoval(IBinder listener, IBinder fusedCallback) {
        return new GeofenceRequestParcel(2, null, listener, null, null, fusedCallback);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils2.finishObjectHeader(parcel, ParcelUtils2.beginObjectHeader(parcel, 20293));
    }
}
