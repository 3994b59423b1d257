package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for a Play services location internal: the location manager service's binder interface.
public interface LocationServiceInterface extends IInterface {
    Location getCurrentLocation(String packageName) throws RemoteException;

    void setGeofenceRequest(GeofenceRequestParcel request) throws RemoteException;

    Location getLastLocation() throws RemoteException;

    void setLocationRequest(LocationRequestParcel request) throws RemoteException;

    void setMockMode(boolean mockMode) throws RemoteException;
}
