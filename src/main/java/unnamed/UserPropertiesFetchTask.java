/*
 * Fetches user properties for a name and origin from a remote measurement service and passes the
 * result, as a Bundle, to a result callback. The finally block dispatches on every path. When the
 * service is disconnected or the call throws RemoteException, the callback still receives the
 * empty bundle created at the start.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class UserPropertiesFetchTask implements Runnable {
   public final ScreenHost service;
   public final String name;
   public final String origin;
   public final boolean includeAll;
   public final ResultHandle request;
   public final AppEvent resultCallback;

   public UserPropertiesFetchTask(
           ScreenHost service, String name, String origin, boolean includeAll, ResultHandle request,
           AppEvent resultCallback) {
      this.service = service;
      this.name = name;
      this.origin = origin;
      this.includeAll = includeAll;
      this.request = request;
      this.resultCallback = resultCallback;
   }

   @Override
   public final void run() {
      Bundle bundle = new Bundle();

      try {
         RemoteEventService2 remoteService = this.service.remoteService;
         if (remoteService == null) {
            this.service.getLogger().error.log("Failed to get user properties; not connected to service", this.name, this.origin);
            return;
         }

         // The remote result is converted into a bundle only when the call succeeds.
         // afterServiceCall then runs only on that success path.
         bundle = MeasurementUtil.toBundle(
                 remoteService.getUserPropertiesForApp(this.name, this.origin, this.includeAll, this.request)
         );

         this.service.afterServiceCall();
      } catch (RemoteException e) {
         this.service.getLogger().error.log("Failed to get user properties; remote exception", this.name, e);
      } finally {
         this.service.getResultDispatcher().dispatchBundle(this.resultCallback, bundle);
      }
   }
}
