package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of MapResultCallback; the members its implementers provide.
 */
public interface AsyncResultListener {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
