package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal cancel event (ads are not rebuilt). */
public class CancelConsumer {
    public CancelConsumer(Object eventSource) {
    }
}
