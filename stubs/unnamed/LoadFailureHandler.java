package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the fallback of an ad load: it passes the failure on. */
public class LoadFailureHandler implements CatchFunction<Throwable, Object> {
    public final AdLoadState loadState;

    public LoadFailureHandler(AdLoadState loadState) {
        this.loadState = loadState;
    }

    @Override
    public ListenableTask<Object> apply(Throwable failure) {
        return Tasks.immediateFailedFuture(failure);
    }
}
