package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal page-load callback (ads are not rebuilt): completes the load task. */
public class LoadCompletionCallback {
    public final AdCompletionListener<?> listener;

    public LoadCompletionCallback(AdCompletionListener<?> listener) {
        this.listener = listener;
    }
}
