/*
 * Provider that assembles a WorkerFactory from injected providers. Each get call resolves every
 * provider again and adds a fresh RequestParams, so callers get a new factory each time rather
 * than a shared one.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory21 implements Provider3 {

    public final Provider6<Context> contextProvider;

    public final Provider6<Executor> executorProvider;

    public final Provider6<AppComponent2> componentProvider;

    public final Provider6<RequestTransport<AdRequestComponent, LoadedAd>> transportProvider;

    public final Provider6<RemoteCallbackForwarder> forwarderProvider;

    public ServiceFactory21(Provider6<Context> provider, Provider6<Executor> provider2, Provider6<AppComponent2> provider3, Provider6<RequestTransport<AdRequestComponent, LoadedAd>> provider4, Provider6<RemoteCallbackForwarder> provider5, Provider6<RequestParams> provider6) {
        this.contextProvider = provider;
        this.executorProvider = provider2;
        this.componentProvider = provider3;
        this.transportProvider = provider4;
        this.forwarderProvider = provider5;
    }

    @Override
    public final Object get() {
        // Provider results are passed by position, so their order must match the WorkerFactory
        // constructor's parameters.
        return new WorkerFactory(this.contextProvider.get(), this.executorProvider.get(), this.componentProvider.get(), this.transportProvider.get(), this.forwarderProvider.get(), new RequestParams());
    }
}
