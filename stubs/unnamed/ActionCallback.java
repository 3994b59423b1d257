package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ActionCallbackAdapter; the members its implementers provide.
 */
public interface ActionCallback {
    void onConfirmed();

    void onDismissed();
}
