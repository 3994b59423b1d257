package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for an ads SDK internal (not rebuilt): the clearcut logger interface's binder side. */
public final class RemoteServiceStub {
    public static IRemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        return local instanceof IRemoteService ? (IRemoteService) local : new ClearcutProxy(binder);
    }
}
