package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal adapter completion callback (ads are not rebuilt): nothing to report. */
public class AdapterCompletionTask implements FutureCallback<Object> {
    public AdapterCompletionTask(InitializerImpl adapter) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
