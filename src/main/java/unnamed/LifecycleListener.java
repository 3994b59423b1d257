package unnamed;

/**
 * A lifecycle observer; PlayerEventListener adds one callback per lifecycle step.
 */
public interface LifecycleListener extends LifecycleObserver {
}
