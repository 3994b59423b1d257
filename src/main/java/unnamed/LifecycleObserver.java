package unnamed;

/**
 * Marks a class that watches a Lifecycle (added with Lifecycle.addObserver).
 */
public interface LifecycleObserver {
}
