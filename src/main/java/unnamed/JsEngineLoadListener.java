/*
 * Acts on an engine load event while holding the manager's lock. If the engine's state is -1 or 1
 * it does nothing. Otherwise it resets the manager state, configures the callback registry with
 * the default factory, registers the registry with the engine's source, and makes this engine the
 * active one.
 */
package unnamed;

import java.util.Map;

public final class JsEngineLoadListener implements EventListener {
  public final ScriptEngine manager;
  public final ClockSource2 engine;
  public final Registry callback;

  public JsEngineLoadListener(ScriptEngine manager,
                              ClockSource2 engine,
                              Registry callback) {
    this.manager = manager;
    this.engine = engine;
    this.callback = callback;
  }

  @Override
  public void onEvent(Object session, Map params) {
    EngineSession loadedSession = (EngineSession) session;
    synchronized (manager.lock) {
      if (engine.getState() == -1
          || engine.getState() == 1) {
        return;
      }

      manager.state = 0;
      manager.defaultFactory.configure(callback);
      engine.source.register(callback);

      manager.activeEngine = engine;
      ParcelUtils2.logDebug("Successfully loaded JS Engine.");
    }
  }
}
