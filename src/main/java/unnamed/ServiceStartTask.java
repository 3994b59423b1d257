/*
 * A Runnable that carries an owner, a start id and a timestamp. Running it only checks that the
 * owner's listener is set, throwing NullPointerException when it is null.
 */
package unnamed;

import java.util.Objects;

public final class ServiceStartTask implements Runnable {
   public final EventDispatcher2 owner;
   public final int startId;
   public final long timestamp;

   public ServiceStartTask(EventDispatcher2 owner, int startId, long timestamp) {
      this.owner = owner;
      this.startId = startId;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      Objects.requireNonNull(this.owner.listener);
   }
}
