package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdapterInitCallback; the members its implementers provide.
 */
public interface Handler2 {
    /** AdapterInitTask reports a failed adapter initialization under this name. */
    void onInitializationFailed(String message);
}
