package unnamed;

/** Stand-in for the measurement SDK's internal string result receiver (not rebuilt): no answer ever comes, so none is waited for. */
public class StringResultReceiver {
    public String awaitString(long timeoutMillis) {
        return null;
    }
}
