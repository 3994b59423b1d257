package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Stand-in for a Play services internal (not rebuilt): the base client of a bound Play service; it never connects. */
public abstract class ef0 {
    /** Connection callbacks. */
    public interface a extends GmsClient.ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Connection-failure listener. */
    public interface b extends GmsClient.ConnectionFailedListener {
        default void h0(ConnectionResult connectionResult) {
        }
    }

    public ef0(Context context, Looper looper, int serviceId, a callbacks, b failureListener, String realClientName) {
    }

    /** The service interface from its binder. */
    public abstract IInterface w(IBinder service);

    /** The service's interface descriptor. */
    public abstract String C();

    /** The service's start action. */
    public abstract String D();

    /** The minimum Play services version. */
    public int l() {
        return 0;
    }
}
