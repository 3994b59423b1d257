package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ScriptBridge; the members its implementers provide.
 */
public interface ScriptHost {
    /** Evaluates a script in the session (EventSubscriptionManager hands it on to its delegate). */
    void executeScript(String script);
}
