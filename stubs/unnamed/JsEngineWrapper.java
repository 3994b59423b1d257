package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the wrapper handed out around a JavaScript engine holder's engine. */
public final class JsEngineWrapper {
    public final ScriptEngine engine;

    public JsEngineWrapper(ScriptEngine engine) {
        this.engine = engine;
    }
}
