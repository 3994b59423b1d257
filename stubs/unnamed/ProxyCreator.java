package unnamed;

import android.os.IBinder;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the creator of a remote object by its class name; no remote side is loaded. */
public abstract class ProxyCreator {
    public final String className;

    public ProxyCreator(String className) {
        this.className = className;
    }

    public abstract Object asInterface(IBinder binder);
}
