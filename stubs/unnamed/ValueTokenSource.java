package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the source of a request token, fetched from a URL with back-off. */
public class ValueTokenSource {
    public ValueTokenSource(NullTokenProvider provider, CallbackExecutor scheduler, String requestUrl) {
    }
}
