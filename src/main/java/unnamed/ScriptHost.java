package unnamed;

/**
 * Interface of ScriptBridge; the members its implementers provide.
 */
public interface ScriptHost {
}
