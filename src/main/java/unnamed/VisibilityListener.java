package unnamed;

/**
 * Interface of AdTimingController, DelayedTaskScheduler; the members its implementers provide.
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);

    void setPaused(boolean visible);
}
