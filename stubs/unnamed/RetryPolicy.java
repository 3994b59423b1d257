package unnamed;

// Stand-in for an internal of the ads SDK: how often a failed ad request may be retried.
public class RetryPolicy {
    public final Object lock = new Object();
    public final int maxRetries;
    public final int initialDelay;
    public final int maxDelay;
    public long nextTime;
    public int lastError;

    public RetryPolicy(int maxRetries, int initialDelay, int maxDelay) {
        this.maxRetries = maxRetries;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
    }

    public void recordError(int code) {
        lastError = code;
    }
}
