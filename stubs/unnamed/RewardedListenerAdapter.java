package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the adapter of an app's listener to the remote listener interface. */
public class RewardedListenerAdapter {
    public final Object listener;

    public RewardedListenerAdapter(Object listener) {
        this.listener = listener;
    }
}
