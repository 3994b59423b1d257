package unnamed;

/** Stand-in for an ad request outcome callback (ads are not rebuilt): the outcome is not reported. */
public class HttpRequestOutcomeCallback implements FutureCallback<Object> {
    public HttpRequestOutcomeCallback(FutureChainHandler handler) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
