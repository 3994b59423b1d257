/*
 * Factory whose get() builds a new WorkerImpl on every call from six providers. Each provider is
 * queried once per call, in constructor order, and nothing is cached here, so repeated calls give
 * distinct workers that share dependencies only if the providers return the same instances.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements Provider3 {
    public final Provider6<AppComponent2> appComponentProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<String> stringProvider;
    public final Provider6<WorkerFactory> workerFactoryProvider;
    public final Provider6<RemoteCallbackForwarder> callbackForwarderProvider;
    public final Provider6<AppSettings> settingsProvider;

    public ServiceFactory2(Provider6<AppComponent2> appComponentProvider,
                           Provider6<Context> contextProvider, Provider6<String> stringProvider,
                           Provider6<WorkerFactory> workerFactoryProvider,
                           Provider6<RemoteCallbackForwarder> callbackForwarderProvider, Provider6<AppSettings> settingsProvider) {
        this.appComponentProvider = appComponentProvider;
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.workerFactoryProvider = workerFactoryProvider;
        this.callbackForwarderProvider = callbackForwarderProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Provider results are passed straight to WorkerImpl, so a null from any provider reaches
        // the worker unchanged.
        return new WorkerImpl(
                appComponentProvider.get(),
                contextProvider.get(),
                stringProvider.get(),
                workerFactoryProvider.get(),
                callbackForwarderProvider.get(),
                settingsProvider.get());
    }
}
