package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (a pending ad task and its error listener; ad services are not rebuilt). */
public class PendingTask {
    public void onError(Exception error) {
    }
}
