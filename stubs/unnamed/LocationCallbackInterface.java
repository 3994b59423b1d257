package unnamed;

import android.os.IInterface;

// Stand-in for a Google Play services internal.
/** Binder interface that receives location results and availability (ILocationCallback). */
public interface LocationCallbackInterface extends IInterface {
}
