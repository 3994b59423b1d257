package unnamed;

import android.os.IBinder;

/** Stand-in for Google Play services' object wrapper as read back from a binder. */
public interface RemoteObject extends ObjectWrapper {
    final class Stub {
        public static RemoteObject asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
