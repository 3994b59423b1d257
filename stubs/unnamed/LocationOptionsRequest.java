package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

// Stand-in for a Play services location internal: a device-orientation request as the location service takes it (its fields are not sent).
public final class LocationOptionsRequest extends AbstractSafeParcelable {
    public static final VideoOptions DEFAULT_VIDEO_OPTIONS = null;
    public static final List<PendingLocation> DEFAULT_LOCATIONS = Collections.emptyList();
    public static final Parcelable.Creator<LocationOptionsRequest> CREATOR = new ResultCreator();

    public LocationOptionsRequest(VideoOptions options, List<PendingLocation> clients, String tag) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils2.finishObjectHeader(parcel, ParcelUtils2.beginObjectHeader(parcel, 20293));
    }
}
