package unnamed;

// Stand-in for an internal of the ads SDK: a JavaScript session as its script listeners see it.
public interface JsSession extends ScriptBridge {
}
