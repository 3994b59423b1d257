/*
 * Binder client proxy for a location manager service. Each method writes its arguments into a
 * request parcel, then either sends it one way or waits for a reply parcel and reads a Location
 * from it.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationServiceProxy extends RemoteProxy2 implements LocationServiceInterface {

    public LocationServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final Location getCurrentLocation(String package_name) throws RemoteException {
        Parcel req = newRequestParcel();
        req.writeString(package_name);
        Parcel resp = transactForReply(80, req);
        // The reply parcel is recycled only after the Location has been read out of it.
        Location location = ParcelUtils.readParcelable(resp, Location.CREATOR);
        resp.recycle();
        return location;
    }

    @Override
    public final void setGeofenceRequest(GeofenceRequestParcel req) throws RemoteException {
        Parcel req0 = newRequestParcel();
        // A leading 1 marks the parcelable as present before its fields, following the binder
        // convention. A null request throws NullPointerException at writeToParcel.
        req0.writeInt(1);
        req.writeToParcel(req0, 0);
        transactOneway(59, req0);
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        Parcel resp = transactForReply(7, newRequestParcel());
        Location location = ParcelUtils.readParcelable(resp, Location.CREATOR);
        resp.recycle();
        return location;
    }

    @Override
    public final void setLocationRequest(LocationRequestParcel req) throws RemoteException {
        Parcel req0 = newRequestParcel();
        // Uses the same presence marker as setGeofenceRequest, for the same reason.
        req0.writeInt(1);
        req.writeToParcel(req0, 0);
        transactOneway(75, req0);
    }

    @Override
    public final void setMockMode(boolean mock_mode) throws RemoteException {
        Parcel req = newRequestParcel();
        req.writeInt(mock_mode ? 1 : 0);
        transactOneway(12, req);
    }
}
