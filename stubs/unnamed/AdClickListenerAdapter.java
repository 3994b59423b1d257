package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the adapter of an app's listener to the remote listener interface. */
public class AdClickListenerAdapter {
    public final Object listener;

    public AdClickListenerAdapter(Object listener) {
        this.listener = listener;
    }
}
