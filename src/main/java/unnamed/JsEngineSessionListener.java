/*
 * Result callback that casts the result to EventLogger, logs a message, and stores a new session
 * from it through the engine's sessionHolder.
 */
package unnamed;

public final class JsEngineSessionListener implements ResultCallback3 {
    public final Engine engine;

    public JsEngineSessionListener(final Engine engine) {
        this.engine = engine;
    }

    @Override
    public final void onResult(final Object o) {
        final EventLogger eventLogger = (EventLogger) o;
        ParcelUtils2.log("Getting a new session for JS Engine.");
        final Engine engine = this.engine;
        engine.sessionHolder.set(eventLogger.newSession());
    }
}
