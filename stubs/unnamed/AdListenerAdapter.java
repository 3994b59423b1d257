package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the adapter of an app's ad listener to the remote listener interface; a mediation loader records its adapter wrapper on it. */
public class AdListenerAdapter {
    public final Object listener;
    public Object adapterWrapper;

    public AdListenerAdapter(Object listener) {
        this.listener = listener;
    }
}
