/*
 * Wraps an IBinder in a RemoteInterfaceProxy tied to the location-callback interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class LocationCallbackProxy extends RemoteInterfaceProxy implements LocationCallbackInterface {
   public LocationCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.location.ILocationCallback");
   }

}
