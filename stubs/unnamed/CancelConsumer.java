package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal cancel event (ads are not rebuilt): cancellation is not reported to the listeners. */
public class CancelConsumer implements ListenerRegistrar<Listener2> {
    public CancelConsumer(EventSource eventSource) {
    }

    @Override
    public void register(Listener2 listener) {
    }
}
