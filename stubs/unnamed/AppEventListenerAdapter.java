package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the adapter of an app's listener to the remote listener interface. */
public class AppEventListenerAdapter {
    public final Object listener;

    public AppEventListenerAdapter(Object listener) {
        this.listener = listener;
    }
}
