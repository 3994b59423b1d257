/*
 * Provider that builds a new ApiClient on each get call from three injected providers: a string
 * key, an AdSession and an AdHolder2.
 */
package unnamed;

public final class ApiClientFactory implements Provider3 {
    public final Provider6<String> apiKey;
    public final Provider6<AdSession> configProvider;
    public final Provider6<AdHolder2> storageProvider;

    public ApiClientFactory(final Provider6<String> apiKeyProvider, final Provider6<AdSession> envelopeWriterFactoryProvider, final Provider6<AdHolder2> eventStoreProvider) {
        this.apiKey = apiKeyProvider;
        this.configProvider = envelopeWriterFactoryProvider;
        this.storageProvider = eventStoreProvider;
    }

    @Override
    public final Object get() {
        // All three providers are queried again on every call.
        return new ApiClient(this.apiKey.get(), this.configProvider.get(), this.storageProvider.get());
    }
}
