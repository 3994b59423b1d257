/*
 * Registers a listener on a ScriptBridge under a fixed key when mapped, then passes the same
 * bridge on. The key and listener are set once in the constructor.
 */
package unnamed;

public final class KeyedBinder implements ExceptionMapper {
  public final String key;
  public final EventListener binder;

  public KeyedBinder(String key, EventListener binder) {
    this.key = key;
    this.binder = binder;
  }

  @Override
  public final Object map(Object context) {
    // The context must be a ScriptBridge or the cast throws ClassCastException; returning the
    // bridge lets further mappers keep working on it.
    ScriptBridge bridge = (ScriptBridge) context;
    bridge.addListener(key, binder);
    return bridge;
  }
}
