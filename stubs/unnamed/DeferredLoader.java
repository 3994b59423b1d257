package unnamed;

// Stand-in for a library internal that the first commit's library copy DeferredLoadTask names.
/**
 * Loads something by key, later (DeferredLoadTask runs it).
 */
public interface DeferredLoader {
    void load(String key);
}
