package unnamed;

// Stand-in for an internal of the ads SDK: the ad web view's client, configured with the listeners
// its script messages reach.
public interface ClientBridge {
    void configure(Object clickListener, AdEventHandler appEvents, AdEventHandler overlay, AdEventHandler videos,
            AdEventHandler gmsgs, boolean customClose, Object clickHandler, EventSink2 clickSink, Object openHandler,
            Object store);
}
