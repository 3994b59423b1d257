package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Collections;
import java.util.List;
import unnamed.LocationResultCreator;
import unnamed.ParcelUtils2;

/** Stand-in for Play Services' LocationResult (the service is not rebuilt): the locations of one update, oldest first. */
public final class LocationResult implements Parcelable {
    /** The list a result holds when its parcel has none. */
    public static final List<Location> DEFAULT_LOCATIONS = Collections.emptyList();
    public static final Creator<LocationResult> CREATOR = new LocationResultCreator();

    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils2.beginObjectHeader(parcel, ParcelUtils2.OBJECT_HEADER);
        int list = ParcelUtils2.beginObjectHeader(parcel, 1);
        parcel.writeTypedList(locations);
        ParcelUtils2.finishObjectHeader(parcel, list);
        ParcelUtils2.finishObjectHeader(parcel, start);
    }
}
