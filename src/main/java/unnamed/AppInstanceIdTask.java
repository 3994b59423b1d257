/*
 * Fetches an app instance id from a remote service for an owner and publishes it through a shared
 * AtomicReference that another thread can wait on. The whole body runs while holding the
 * reference's monitor. The notify in finally therefore wakes a waiter on every exit path,
 * including the early returns and a RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdTask implements Runnable {
   public final ScreenHost owner;
   public final AtomicReference resultRef;
   public final ResultHandle callback;

   public AppInstanceIdTask(final ScreenHost owner, final AtomicReference resultRef, final ResultHandle callback) {
      this.owner = owner;
      this.resultRef = resultRef;
      this.callback = callback;
   }

   @Override
   public final void run() {
      synchronized(this.resultRef) {
         try {
            if (ConfigRegistry.isConsentCheckEnabled() && this.owner.services.config.isEnabled(ConfigKeys.STORAGE_CONSENT_CHECK) && !this.owner.settings().consent().isAnalyticsStorageAllowed()) {
               this.owner.logger().debug.log("Analytics storage consent denied; will not get app instance id");
               this.owner.identity().cachedAppInstanceId.set(null);
               this.owner.settings().appInstanceId.set((String)null);
               this.resultRef.set(null);
               return;
            }

            RemoteEventService2 service = this.owner.service;
            // When the service is missing, resultRef is not touched and keeps whatever value it
            // held before.
            if (service == null) {
               this.owner.logger().error.log("Failed to get app instance id");
               return;
            }

            // The result is stored even when null, but only a non-null id is copied to the
            // identity cache and settings.
            this.resultRef.set(service.getAppInstanceId(this.callback));
            String instanceId = (String)this.resultRef.get();
            if (instanceId != null) {
               this.owner.identity().cachedAppInstanceId.set(instanceId);
               this.owner.settings().appInstanceId.set(instanceId);
            }

            this.owner.onAppInstanceIdFetched();
         } catch (RemoteException e) {
            this.owner.logger().error.log("Failed to get app instance id", e);
         } finally {
            this.resultRef.notify();
         }
      }
   }
}
