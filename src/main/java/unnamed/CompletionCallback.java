package unnamed;

/**
 * Interface of ResultForwarder2; the members its implementers provide.
 */
public interface CompletionCallback {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
