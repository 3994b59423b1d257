package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Stand-in for the Google Mobile Ads SDK's internal request-component factory base (ads are not rebuilt): the app component that makes each request's component. */
public abstract class BaseFactory {
    public final AppComponent2 component;
    public final AppComponent2 appComponent;
    public final RemoteCallbackForwarder listener;

    public BaseFactory(Context context, Executor executor, AppComponent2 component, RequestTransport transport,
            RemoteCallbackForwarder forwarder, RequestParams params) {
        this.component = component;
        this.appComponent = component;
        this.listener = forwarder;
    }

    public RequestHandle createRequest(RequestContext request, RequestBundle requestParams, EventListenerRegistry forwarder) {
        return null;
    }

    public RequestHandle create(RequestContext request, RequestBundle requestParams, EventListenerRegistry forwarder) {
        return null;
    }
}
