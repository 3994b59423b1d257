package unnamed;

// Stand-in for an internal of the ads SDK: the listener a JavaScript engine registers with its web
// view for a handler, keyed by that handler.
public class EvaluateAdapter extends ListenerKey {
    public final WebHost engine;

    public EvaluateAdapter(WebHost engine, AdEventHandler<? super JsSession> handler) {
        super(handler);
        this.engine = engine;
    }
}
