package unnamed;

// Stand-in for an internal of the ads SDK: the listener of an ad web view's page load, which completes
// the load's future with the web view.
public class AdLoadListener {
    public final AdCompletionListener<?> future;

    public AdLoadListener(AdCompletionListener<?> future) {
        this.future = future;
    }
}
