package unnamed;

import android.os.IInterface;

// Stand-in for a Google Play services internal.
/** Binder interface that receives single location updates (ILocationListener). */
public interface LocationListenerInterface extends IInterface {
}
