package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Play services location internal: reads the four fields that LocationRequestParcel writes.
public final class LocationRequestParcelCreator implements Parcelable.Creator<LocationRequestParcel> {
    @Override
    public LocationRequestParcel createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int versionCode = 1;
        LocationOptionsRequest request = null;
        IBinder orientationListener = null;
        IBinder fusedCallback = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xffff) {
                case 1: versionCode = ParcelUtils2.readInt(parcel, header); break;
                case 2: request = ParcelUtils2.createParcelable(parcel, header, LocationOptionsRequest.CREATOR); break;
                case 3: orientationListener = ParcelUtils2.readIBinder(parcel, header); break;
                case 4: fusedCallback = ParcelUtils2.readIBinder(parcel, header); break;
                default: ParcelUtils2.skipUnknownField(parcel, header); break;
            }
        }
        ParcelUtils2.ensureAtEnd(parcel, end);
        return new LocationRequestParcel(versionCode, request, orientationListener, fusedCallback);
    }

    @Override
    public LocationRequestParcel[] newArray(int size) {
        return new LocationRequestParcel[size];
    }
}
