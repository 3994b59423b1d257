package unnamed;

/** Stand-in for the ads SDK's request-started event (no listener is told here). */
public class RequestStartedEvent implements ListenerRegistrar<Object> {
    public final AdRequestConfiguration config;

    public RequestStartedEvent(AdRequestConfiguration config) {
        this.config = config;
    }

    @Override
    public void register(Object listener) {
    }
}
