/*
 * A binder interface with a single callback that delivers a string message.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener3 extends IInterface {
  void onMessage(String message) throws android.os.RemoteException;
}
