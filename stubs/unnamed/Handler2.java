package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdapterInitCallback; the members its implementers provide.
 */
public interface Handler2 {
    void p3(String message);

    /** AdapterInitTask reports a failed adapter initialization under this name. */
    default void onInitializationFailed(String message) {
        p3(message);
    }
}
