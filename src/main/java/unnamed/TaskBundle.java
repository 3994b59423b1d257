/*
 * Holds an executor, a Config and a ViewTrackingManager in final fields so they travel together as
 * one object.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskBundle {
   public final Executor executor;
   public final Config dataSource;
   public final ViewTrackingManager callbackHandler;

   public TaskBundle(Executor executor, Config dataSource, ViewTrackingManager callbackHandler) {
      this.executor = executor;
      this.callbackHandler = callbackHandler;
      this.dataSource = dataSource;
   }
}
