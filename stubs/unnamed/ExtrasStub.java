package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the binder side of a native ad's media item. */
public final class ExtrasStub {
    public static final String DESCRIPTOR = "unnamed.ExtrasItem";

    /** The item behind a binder, when it lives in this process; no remote items are read here. */
    public static ExtrasItem asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ExtrasItem ? (ExtrasItem) local : null;
    }
}
