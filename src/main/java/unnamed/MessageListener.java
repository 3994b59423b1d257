/*
 * Binder interface with one call that delivers a string message and may fail with a
 * RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;

public interface MessageListener extends IInterface {
    void onMessage(String message) throws android.os.RemoteException;
}
