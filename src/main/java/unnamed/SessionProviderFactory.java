/*
 * Assembles an HttpFetcher from five injected providers. The factory only stores the providers;
 * each get call asks every provider for its current value and passes those values to a new
 * HttpFetcher. So every call builds a new fetcher, while whether the dependencies inside it are
 * shared between calls depends on the providers.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SessionProviderFactory implements Provider3
{
    public final Provider6<AdRequestDelegate> configProvider;
    public final Provider6<ResponseParser> storageProvider;
    public final Provider6<CallbackExecutor> clockProvider;
    public final Provider6<ScheduledExecutorService> executorProvider;
    public final Provider6<RetryPolicy> networkProvider;
    
    public SessionProviderFactory(final Provider6<AdRequestDelegate> configProvider, final Provider6<ResponseParser> storageProvider, final Provider6<CallbackExecutor> clockProvider, final Provider6<ScheduledExecutorService> executorProvider, final Provider6<RetryPolicy> networkProvider) {
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.networkProvider = networkProvider;
    }
    
    /**
     * Static factory that matches the constructor, taking the providers in the same order.
     */
    public static SessionProviderFactory create(final Provider6<AdRequestDelegate> provider6, final Provider6<ResponseParser> provider7, final Provider6<CallbackExecutor> provider8, final Provider6<ScheduledExecutorService> provider9, final Provider6<RetryPolicy> provider10) {
        return new SessionProviderFactory(provider6, provider7, provider8, provider9, provider10);
    }
    
    @Override
    public final Object get() {
        // The argument order must match the HttpFetcher constructor; go by the type parameters
        // rather than the field names, since clockProvider, for example, supplies a
        // CallbackExecutor.
        return new HttpFetcher(this.configProvider.get(), this.storageProvider.get(), this.clockProvider.get(), this.executorProvider.get(), this.networkProvider.get());
    }
}
