package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of UnconfirmedClickListenerProxy; the members its implementers provide.
 */
public interface mo0 {
    void onUnconfirmedClickReceived(String str);

    void onUnconfirmedClickCancelled();
}
