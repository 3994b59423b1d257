package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Stand-in for a Play services internal (not rebuilt): the base client of a bound Play service; it never connects. */
public abstract class BaseGmsClient {
    /** Connection callbacks. */
    public interface BaseConnectionCallbacks extends GmsClient.ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Connection-failure listener. */
    public interface BaseOnConnectionFailedListener extends GmsClient.ConnectionFailedListener {
        default void onConnectionFailed(ConnectionResult connectionResult) {
        }
    }

    public BaseGmsClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failureListener, String realClientName) {
    }

    /** The service interface from its binder. */
    public abstract IInterface createServiceInterface(IBinder service);

    /** The service's interface descriptor. */
    public abstract String getServiceDescriptor();

    /** The service's start action. */
    public abstract String getStartServiceAction();

    /** The minimum Play services version. */
    public int getMinApkVersion() {
        return 0;
    }
}
