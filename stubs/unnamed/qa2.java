package unnamed;

/** Stand-in for an ad request outcome callback that the ads SDK's shrunk code names qa2 (ads are not rebuilt): the outcome is not reported. */
public class qa2 implements FutureCallback<Object> {
    public qa2(FutureChainHandler handler) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
