package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): an ad's lifecycle listener (pa3: only what StartableSet names; pa1 owns the name). */
public interface AdLifecycleListener {
    default void onStart() {
    }
}
