/*
 * Wraps a remote IBinder as a LocationListenerInterface, handing RemoteProxy2 the binder and the
 * ILocationListener descriptor string.
 */
package unnamed;

import android.os.IBinder;

public final class LocationListenerProxy extends RemoteProxy2 implements LocationListenerInterface {
    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
