package unnamed;

// Stand-in for a Google Play services internal.
/** Called once a ResultPayload2 completes, whether it succeeded, failed or was canceled. */
public interface ResultListener2<TResult> {
    void onComplete(ResultPayload2<TResult> task);
}
