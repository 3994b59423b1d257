package unnamed;

// Stand-in for an internal of the ads SDK: a request component made from the request's context,
// event emitter and signal source. No ad loads here.
public class RequestComponentImpl implements RequestComponent<Object> {
    public final RequestContext requestContext;
    public final Object eventEmitter;
    public final SignalSource signalSource;

    public RequestComponentImpl(RequestContext requestContext, Object eventEmitter, SignalSource signalSource) {
        this.requestContext = requestContext;
        this.eventEmitter = eventEmitter;
        this.signalSource = signalSource;
    }

    @Override
    public AdResponse2 getResponse() {
        return null;
    }

    @Override
    public AdRequestDelegate getDelegate() {
        return null;
    }

    @Override
    public ChainableFuture<Object> loadFuture() {
        return ChainableFuture.from(Tasks.immediateFuture(null));
    }

    @Override
    public Object eventListener() {
        return null;
    }

    @Override
    public Object result() {
        return null;
    }
}
