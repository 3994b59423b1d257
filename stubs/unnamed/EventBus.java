package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the bus that hands a response's request events to its listeners (none are registered here). */
public class EventBus {
    public void dispatch(ListenerRegistrar<ResultConsumer2> event) {
    }
}
