package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the part of the component graph that hears when a delay has passed. */
public class VisibleAdTracker {
    public void onDelayElapsed(long timestamp) {
    }
}
