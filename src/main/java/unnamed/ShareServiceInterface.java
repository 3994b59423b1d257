/*
 * Binder interface for getting wrapped info and a version string, and for asking whether a wrapped
 * object is supported.
 */
package unnamed;

import android.os.IInterface;

public interface ShareServiceInterface extends IInterface {
    ObjectWrapper getInfo() throws android.os.RemoteException;

    boolean isSupported(ObjectWrapper objectHandle) throws android.os.RemoteException;

    String getVersion();
}
