package unnamed;

import android.os.IInterface;

/** Binder interface that receives location results and availability (ILocationCallback). */
public interface LocationCallbackInterface extends IInterface {
}
