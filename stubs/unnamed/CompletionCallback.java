package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of ResultForwarder2; the members its implementers provide.
 */
public interface CompletionCallback {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
