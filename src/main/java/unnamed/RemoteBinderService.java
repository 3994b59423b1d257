package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface that returns an IBinder for the given ObjectWrapper value.
 */
public interface RemoteBinderService extends IInterface {
    IBinder bindService(ObjectWrapper randomUUID);
}
