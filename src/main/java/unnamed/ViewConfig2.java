package unnamed;

/** Receives HttpRequestTask's outcome on the main thread: the result, or the failure. */
public interface ViewConfig2 {
    void onResult(HttpResult result);

    void onError(Exception exception);
}
