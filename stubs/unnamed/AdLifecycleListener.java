package unnamed;

/** Stand-in for an ads SDK internal: told once when an ad makes its impression. */
public interface AdLifecycleListener {
    void onAdImpression();
}
