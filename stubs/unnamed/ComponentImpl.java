package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal per-request component (ads are not rebuilt): the request's parameters and listeners. */
public class ComponentImpl implements RequestHandle<Object> {
    public RequestBundle requestBundle;
    public EventListenerRegistry listenerRegistry;

    @Override
    public Object build() {
        return null;
    }
}
