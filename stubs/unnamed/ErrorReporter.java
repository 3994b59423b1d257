package unnamed;

/** Stand-in for the Google Mobile Ads SDK's reporter of a program's latencies and errors (nothing is reported). */
public class ErrorReporter {
    public void reportLatency(int eventId, long latencyMillis) {
    }

    public void reportError(int eventId, long latencyMillis, Exception error) {
    }
}
