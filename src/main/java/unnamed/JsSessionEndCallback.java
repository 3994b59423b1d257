/*
 * Ends the JavaScript session passed as the result, logging first; the result must be a
 * JsSessionHandle.
 */
package unnamed;

public final class JsSessionEndCallback implements ResultCallback3 {
  @Override
  public final void onResult(Object result) {
    ScriptBridge bridge = (ScriptBridge) result;
    ParcelUtils2.logInfo("Ending javascript session.");
    ((JsSessionHandle) bridge).end();
  }
}
