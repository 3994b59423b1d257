package unnamed;

import android.os.IInterface;

/** Binder interface that receives single location updates (ILocationListener). */
public interface LocationListenerInterface extends IInterface {
}
