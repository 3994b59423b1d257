/*
 * A binder-capable callback that delivers a share service and a result string.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener9 extends IInterface {
    void onResult(ShareServiceInterface shareService, String result) throws android.os.RemoteException;
}
