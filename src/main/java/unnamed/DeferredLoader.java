package unnamed;

/**
 * Loads something by key, later (DeferredLoadTask runs it).
 */
public interface DeferredLoader {
    void load(String key);
}
