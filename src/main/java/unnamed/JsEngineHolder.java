/*
 * Builds one ScriptEngine for a context, session registry and fetch name, and sets its default and
 * fallback factories before exposing it through engine.
 */
package unnamed;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Holds a script engine set up with the default and fallback factories.
 */
@ParametersAreNonnullByDefault
public final class JsEngineHolder {
  /**
   * Both configurers are static, so every holder's engine shares the same two instances.
   */
  public static final TargetConfigurer DEFAULT_FACTORY =
      new PathRegistrar();
  public static final TargetConfigurer FALLBACK_FACTORY =
      new FallbackRegistrar();

  public final ScriptEngine engine;

  public JsEngineHolder(Context context,
                        SessionInfo sessionEventRegistry,
                        String fetchName) {
    ScriptEngine scriptEngine = new ScriptEngine(context, sessionEventRegistry, fetchName);
    scriptEngine.defaultFactory = DEFAULT_FACTORY;
    scriptEngine.fallbackFactory = FALLBACK_FACTORY;
    this.engine = scriptEngine;
  }
}
