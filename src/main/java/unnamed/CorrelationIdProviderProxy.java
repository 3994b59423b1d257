/*
 * Client-side CorrelationIdProvider over an IBinder, giving BinderProxy the binder and its
 * interface descriptor string.
 */
package unnamed;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends BinderProxy
    implements CorrelationIdProvider {
 public CorrelationIdProviderProxy(IBinder binder) {
   super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
 }
}
