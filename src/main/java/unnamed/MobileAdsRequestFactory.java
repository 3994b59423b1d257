/*
 * Produces request handles from the component inherited from BaseFactory. Each createRequest
 * obtains an AdRequestComponent, rejects a null one, attaches the given request bundle and
 * listener registry, and returns it. The constructor hands every dependency straight to
 * BaseFactory.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class MobileAdsRequestFactory extends BaseFactory {

    public MobileAdsRequestFactory(Context context, Executor executor, AppComponent2 orhcestratorFactory, RequestTransport transporter, RemoteCallbackForwarder adResponseForwarder, RequestParams bundleProvider) {
        super(context, executor, orhcestratorFactory, transporter, adResponseForwarder, bundleProvider);
    }

    @Override
    public final RequestHandle createRequest(RequestContext request, RequestBundle requestParams, EventListenerRegistry forwarder) {
        AdRequestComponent requestComponent = component.createRequestComponent();
        // A null component throws NullPointerException here, before any field is set.
        Objects.requireNonNull(requestComponent);
        requestComponent.requestBundle = requestParams;
        requestComponent.listenerRegistry = forwarder;
        return requestComponent;
    }

}
