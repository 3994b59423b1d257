package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the callback that completes a future with the ad page's load result. */
public class LoadResultCallback {
    public final SettableFutureWrapper future;

    public LoadResultCallback(SettableFutureWrapper future) {
        this.future = future;
    }
}
