/*
 * Stores the connected session on its owner and starts it, then clears the field on disconnect.
 * Both steps lock the owner, so other code synchronizing on it sees a consistent session field.
 */
package unnamed;

public final class ConnectionListener implements SessionListener2 {
   public final ConnectionOwner owner;

   public ConnectionListener(ConnectionOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onConnected(Object o) {
      Session session = (Session) o;
      synchronized(this.owner) {
         this.owner.session = session;
         session.start();
      }
   }

   @Override
   public final void onDisconnected() {
      synchronized(this.owner) {
         this.owner.session = null;
      }
   }
}
