/*
 * Binder interface with one method that returns an ObjectWrapper.
 */
package unnamed;

import android.os.IInterface;

public interface DeviceInfoService extends IInterface {
    ObjectWrapper getWrappedObject();
}
