/*
 * Releases an engine's session when a result arrives, by closing the session holder of the engine
 * given at construction.
 */
package unnamed;

public final class EngineReleaseCallback implements ResultCallback3 {
   public final Engine owner;

   public EngineReleaseCallback(Engine owner) {
      this.owner = owner;
   }

   @Override
   public final void onResult(Object reference) {
      JsSession jsSession = (JsSession)reference;
      ParcelUtils2.log("Releasing engine reference.");
      this.owner.sessionHolder.close();
   }
}
