package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of UnconfirmedClickListenerProxy; the members its implementers provide.
 */
public interface UnconfirmedClickListener {
    void onUnconfirmedClickReceived(String str);

    void onUnconfirmedClickCancelled();
}
