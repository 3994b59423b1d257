package unnamed;

/**
 * Interface of MapResultCallback; the members its implementers provide.
 */
public interface AsyncResultListener {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
