package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * A listener that PublisherSet notifies, with no argument, on each dispatch.
 */
public interface SimpleListener {
    void onEvent();
}
