/*
 * Narrows the GmsClient constructor by always passing null as its last argument, so subclasses
 * supply only a context, looper, int value and the two callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClientBase<T extends IInterface> extends GmsClient<T> {
  public ServiceClientBase(Context context, Looper looper, int i, GmsClient.ConnectionCallbacks connectionCallbacks, GmsClient.ConnectionFailedListener connectionFailedListener) {
    super(context, looper, i, connectionCallbacks, connectionFailedListener, null);
  }
}
