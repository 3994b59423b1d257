package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelUtils2;

/** Stand-in for Play Services' LocationAvailability (the service is not rebuilt): whether locations can be had now. */
public final class LocationAvailability implements Parcelable {
    /**
     * Only the location status (field 4) is kept; the published class also parcels cell and Wi-Fi
     * status and a timestamp, which this stub skips.
     */
    private final int status;

    public LocationAvailability(int status) {
        this.status = status;
    }

    /** Status below 1000 means available, as in the published API. */
    public boolean isLocationAvailable() {
        return status < 1000;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, ParcelUtils2.OBJECT_HEADER);
        ParcelUtils2.writeHeader(parcel, 4, 4);
        parcel.writeInt(status);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }

    public static final Creator<LocationAvailability> CREATOR = new Creator<LocationAvailability>() {
        @Override
        public LocationAvailability createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.validateObjectHeader(parcel);
            int status = 1000;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelUtils2.getFieldId(header) == 4) {
                    status = ParcelUtils2.readInt(parcel, header);
                } else {
                    ParcelUtils2.skipUnknownField(parcel, header);
                }
            }
            ParcelUtils2.ensureAtEnd(parcel, end);
            return new LocationAvailability(status);
        }

        @Override
        public LocationAvailability[] newArray(int size) {
            return new LocationAvailability[size];
        }
    };
}
