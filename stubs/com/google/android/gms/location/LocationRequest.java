package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelUtils2;

/** Stand-in for Play Services' LocationRequest (the service is not rebuilt): priority and interval of location updates. */
public final class LocationRequest implements Parcelable {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Any int is stored here, unlike the published class, which throws IllegalArgumentException
     * for a priority it does not know.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * A negative interval is stored as is; the published class throws IllegalArgumentException for
     * it.
     */
    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, ParcelUtils2.OBJECT_HEADER);
        ParcelUtils2.writeHeader(parcel, 1, 4);
        parcel.writeInt(priority);
        ParcelUtils2.writeHeader(parcel, 2, 8);
        parcel.writeLong(interval);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }

    public static final Creator<LocationRequest> CREATOR = new Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.validateObjectHeader(parcel);
            LocationRequest request = new LocationRequest();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = ParcelUtils2.getFieldId(header);
                if (id == 1) {
                    request.priority = ParcelUtils2.readInt(parcel, header);
                } else if (id == 2) {
                    request.interval = ParcelUtils2.readLong(parcel, header);
                } else {
                    ParcelUtils2.skipUnknownField(parcel, header);
                }
            }
            ParcelUtils2.ensureAtEnd(parcel, end);
            return request;
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };
}
