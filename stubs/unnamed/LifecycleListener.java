package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A lifecycle observer; PlayerEventListener adds one callback per lifecycle step.
 */
public interface LifecycleListener extends LifecycleObserver {
}
