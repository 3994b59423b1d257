/*
 * Builds a MobileAdsRequestFactory on each get() from five injected providers: context, executor,
 * app component, storage transport and callback forwarder. Each call asks every provider for its
 * value and adds a RequestParams made at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory16 implements Provider3 {

    public final Provider6<Context> contextProvider;
    public final Provider6<Executor> executorProvider;
    public final Provider6<AppComponent2> appComponentProvider;
    public final Provider6<RequestTransport<AbstractRequestFactory,StorageValue>> storageProvider;
    public final Provider6<RemoteCallbackForwarder> callbackForwarderProvider;


    @Override
    public final Object get() {

        // Each provider is queried anew on every get(), so a provider that makes new instances
        // yields a new set per factory.
        Context context = contextProvider.get();
        Executor executor = executorProvider.get();
        AppComponent2 appComponent = appComponentProvider.get();
        RequestTransport<AbstractRequestFactory, StorageValue> storage = storageProvider.get();
        RemoteCallbackForwarder adFetcher = callbackForwarderProvider.get();

        // A fresh RequestParams is made per call, so no two factories share one.
        RequestParams requestParams = new RequestParams();

        return new MobileAdsRequestFactory(context, executor, appComponent, storage, adFetcher,requestParams);
    }

    public ServiceFactory16(Provider6<Context> contextProvider,Provider6<Executor> executorProvider, Provider6<AppComponent2> appComponentProvider, Provider6<RequestTransport<AbstractRequestFactory, StorageValue>> storageProvider, Provider6<RemoteCallbackForwarder> callbackForwarderProvider, Provider6<RequestParams> requestParamsProvider) {
        this.contextProvider = contextProvider;

        this.executorProvider = executorProvider;
        this.appComponentProvider = appComponentProvider;
        this.storageProvider = storageProvider;
        this.callbackForwarderProvider = callbackForwarderProvider;
    }
}
