package unnamed;

// Stand-in for a library internal that the first commit's library copies HttpRequestTask and SummaryPresenter name.
/** Receives HttpRequestTask's outcome on the main thread: the result, or the failure. */
public interface ViewConfig2 {
    void onResult(HttpResult result);

    void onError(Exception exception);
}
