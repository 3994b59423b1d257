/*
 * A Runnable that hands the initializer's adapter statuses to the callback. It fails with
 * NullPointerException if the initializer is null, and it logs a RemoteException from the callback
 * instead of throwing it.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class SendResultRunnable implements Runnable {
  public final AdsInitializer request;
  public final InitializationStatusCallback callback;

  public SendResultRunnable(AdsInitializer request2, InitializationStatusCallback callback2) {
    this.request = request2;
    this.callback = callback2;
  }

  @Override // java.lang.Runnable
  public final void run() {
    AdsInitializer request2 = this.request;
    InitializationStatusCallback callback2 = this.callback;
    Objects.requireNonNull(request2);
    try {
      callback2.onInitialized(request2.getAdapterStatuses());
    } catch (RemoteException e) {
      ParcelUtils2.logError("", e);
    }
  }
}
