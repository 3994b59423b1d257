package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdTimingController, DelayedTaskScheduler: told whether the app is visible. It is one
 * call under two names (AdTimingController writes onVisibilityChanged, DelayedTaskScheduler setPaused):
 * each implementer writes one, and the other hands on to it.
 */
public interface VisibilityListener {
    default void onVisibilityChanged(boolean isVisible) {
        setPaused(isVisible);
    }

    default void setPaused(boolean visible) {
        onVisibilityChanged(visible);
    }
}
