package unnamed;

public interface ScriptBridge extends AnalyticsSink, ScriptHost {
    /**
     * Listeners are keyed by a string. Removal needs the same key and listener that were used to
     * add.
     */
    void addListener(String str, EventListener<? super ScriptBridge> eventListener);

    void removeListener(String str, EventListener<? super ScriptBridge> eventListener);
}
