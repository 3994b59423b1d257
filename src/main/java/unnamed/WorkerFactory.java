/*
 * BaseFactory subclass whose create asks the app component for a new ComponentImpl, attaches the
 * request bundle and listener registry to it, and returns that component as the RequestHandle.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class WorkerFactory extends BaseFactory {

    public WorkerFactory(Context app, Executor exe, AppComponent2 comp, RequestTransport tr, RemoteCallbackForwarder cb, RequestParams opt) {
        super(app, exe, comp, tr, cb, opt);
    }

    @Override
    public final RequestHandle create(RequestContext rc, RequestBundle w, EventListenerRegistry ev) {

        ComponentImpl hub;
        hub = appComponent.newComponent();

        Objects.requireNonNull(hub);

        hub.requestBundle = w;
        hub.listenerRegistry = ev;

        return hub;
    }
}
