/*
 * Binder interface for delivering a result string tagged with a request key.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener4 extends IInterface {
  void sendResult(String requestKey, String data);
}
