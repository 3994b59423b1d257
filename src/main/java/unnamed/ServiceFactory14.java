/*
 * A provider that builds a new AdConverter on each get call from eight injected providers, one for
 * each constructor argument. The providers are stored at construction and asked for their values
 * only inside get, so every call draws values from them afresh and nothing is cached here. The
 * static create method does the same as calling the constructor directly.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory14 implements Provider3 {
    public final Provider6<SessionSetup> repositoryProvider;
    public final Provider6<AppSettings> prefsProvider;
    public final Provider6<String> apiKeyProvider;
    public final Provider6<String> baseUrlProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<ClientConfig> clockProvider;
    public final Provider6<SettingsStore> httpClientProvider;
    public final Provider6<kf3> loggerProvider;

    public ServiceFactory14(Provider6<SessionSetup> repositoryProvider, Provider6<AppSettings> prefsProvider, Provider6<String> apiKeyProvider, Provider6<String> baseUrlProvider, Provider6<Context> contextProvider, Provider6<ClientConfig> clockProvider, Provider6<SettingsStore> httpClientProvider, Provider6<kf3> loggerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
        this.apiKeyProvider = apiKeyProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.httpClientProvider = httpClientProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ServiceFactory14 create(Provider6<SessionSetup> repositoryProvider, Provider6<AppSettings> prefsProvider, Provider6<String> apiKeyProvider, Provider6<String> baseUrlProvider, Provider6<Context> contextProvider, Provider6<ClientConfig> clockProvider, Provider6<SettingsStore> httpClientProvider, Provider6<kf3> loggerProvider) {
        return new ServiceFactory14(repositoryProvider, prefsProvider, apiKeyProvider, baseUrlProvider, contextProvider, clockProvider, httpClientProvider, loggerProvider);
    }

    @Override
    public final Object get() {
        // The arguments follow the order of the field declarations, and the AdConverter
        // constructor must take them in that order. Swapping the two String providers would still
        // compile but would mix up the API key and the base URL.
        return new AdConverter(this.repositoryProvider.get(), this.prefsProvider.get(), this.apiKeyProvider.get(), this.baseUrlProvider.get(), this.contextProvider.get(), this.clockProvider.get(), this.httpClientProvider.get(), this.loggerProvider.get());
    }
}
