/*
 * Completes a future with the loader engine's service once the client connects. It fails the
 * future on a dead binder or a suspended connection.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class ConnectionCallback implements BaseServiceClient.ConnectionCallbacks {
  public final HttpAssetCacheLoader loader;
  public final SettableFutureWrapper callback;

  public ConnectionCallback(HttpAssetCacheLoader loader, SettableFutureWrapper callback) {
    this.loader = loader;
    this.callback = callback;
  }

  @Override
  public final void onConnected(Bundle bundle) {
    try {
      // getService can throw DeadObjectException when the remote process has died; the future then
      // holds that exception instead of a value.
      this.callback.setValue(loader.engine.getService());
    } catch (DeadObjectException e) {
      this.callback.setException(e);
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    // The suspension cause code is appended to the message.
    this.callback.setException(new RuntimeException(UiHelpers.buildStringIntString(34, "onConnectionSuspended: ", cause)));
  }
}
