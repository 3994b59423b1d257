/*
 * Binder interface with a single no-argument onUpdate callback.
 */
package unnamed;

import android.os.IInterface;

public interface UpdateCallback extends IInterface {
    void onUpdate();
}
