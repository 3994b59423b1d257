/*
 * Passes each message on to a remote bridge.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteMessageForwarder implements AdFailureListener<Object, Object> {
  public final ResultListener3 remoteBridge;

  public final StringCallback listener;

  public RemoteMessageForwarder(
      final ResultListener3 remoteBridge, final StringCallback listener) {
    this.remoteBridge = remoteBridge;
    this.listener = listener;
  }

  @Override
  public final void onMessage(final String message) {
    try {
      remoteBridge.onMessage(message);
    } catch (final RemoteException e) {
      ParcelUtils2.logException("", e);
    }
  }
}
