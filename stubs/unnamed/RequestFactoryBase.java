package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for an internal of the ads SDK: the app-open ad loader that keeps the current ad, the pending request and its callbacks.
public class RequestFactoryBase {
    public final AtomicReference<Object> currentAd = new AtomicReference<>();
    public Object pendingRequest;
    public Executor executor;
    public RemoteCallbackForwarder callbackForwarder;

    public RequestHandle<?> newAdBuilder(RequestHolder request) {
        return null;
    }
}
