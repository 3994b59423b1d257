package unnamed;

// Stand-in for an AndroidX or Material Components internal that the first commit's widget copies call.
/**
 * Marks a class that watches a Lifecycle (added with Lifecycle.addObserver).
 */
public interface LifecycleObserver {
}
