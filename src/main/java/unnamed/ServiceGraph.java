/*
 * Wires a set of providers once, in the constructor, from the app component, a context and a key.
 * Each provider is built only after the fields it takes are set. Network and settings come first,
 * then the repository that uses them, then the sync and session providers that use the repository.
 * Network, settings, repository, sync and session are each wrapped in CachingProvider. Context,
 * key and request providers are stored as built.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceGraph {
    public final AppComponent component;
    public Provider6<NetworkConfig> networkProvider;
    public Provider6<SettingsSource> settingsProvider;
    public Provider6<ContentRepository> repositoryProvider;
    public Provider6<SessionHolder> syncProvider;
    public Provider6<Context> contextProvider;
    public Provider6<RequestTransport<AdLoader2, Session>> requestProvider;
    public Provider6<String> keyProvider;
    public Provider6<ConnectionOwner> sessionProvider;

    public ServiceGraph(AppComponent appComponent, Context context, String key, ServiceModule module) {
        this.component = appComponent;

        // A null context fails here with this message, before any provider is built.
        Objects.requireNonNull(context, "instance cannot be null");
        this.contextProvider = new InstanceFactory(context);

        // The component's themeProvider is what supplies the NetworkClient, and its localeProvider
        // supplies the RequestLogger. Both feed the request and network factories below.
        Provider6<NetworkClient> connectionManagerProvider = appComponent.themeProvider;
        Provider6<RequestLogger> requestLoggerProvider = appComponent.localeProvider;

        // The request provider is used as built, without a CachingProvider wrapper.
        Provider6<RequestTransport<AdLoader2, Session>> rewardedAdFactoryProvider = new RewardedAdFactory(contextProvider, connectionManagerProvider, requestLoggerProvider);
        // The context provider must already be set, because the request factory captures it.
        this.requestProvider = rewardedAdFactoryProvider;

        Provider6 featureProviderProvider = new FeatureProvider(connectionManagerProvider);
        Object unset = CachingProvider.UNINITIALIZED;
        // A factory is wrapped in CachingProvider only if it is not one already, so no provider
        // is wrapped twice.
        this.networkProvider = (featureProviderProvider instanceof CachingProvider) ? featureProviderProvider : new CachingProvider<>(featureProviderProvider);

        DefaultSettingsFactory defaultSettingsFeature = DefaultSettingsHolder.FACTORY;
        // Settings come from a single shared FACTORY instance held by DefaultSettingsHolder,
        // checked and wrapped the same way as the network provider.
        this.settingsProvider = (Object) defaultSettingsFeature instanceof CachingProvider ? defaultSettingsFeature : new CachingProvider<>(defaultSettingsFeature);

        Provider6<Context> contextProvider = this.contextProvider;
        Provider6<Executor> executorProvider = appComponent.executorProvider;
        Provider6<AppComponent2> appComponent2Provider = appComponent.selfProvider;
        Provider6<RequestTransport<AdLoader2, Session>> requestProviderLocal = this.requestProvider;
        Provider6<NetworkConfig> networkProviderLocal = this.networkProvider;
        LocalSettingsFactory localSettingsFeature = LocalSettingsHolder.FACTORY;

        // The repository receives the wrapped network and settings providers and the unwrapped
        // request provider, so those three fields must be assigned before this line.
        Provider6 repositoryProviderLocal = new RepositoryFactory(contextProvider, executorProvider, appComponent2Provider, requestProviderLocal, networkProviderLocal, localSettingsFeature, settingsProvider);
        this.repositoryProvider =  (repositoryProviderLocal instanceof CachingProvider) ? repositoryProviderLocal : new CachingProvider<>(repositoryProviderLocal);

        Provider6<NetworkConfig> networkProviderForSync = this.networkProvider;
        Provider6<SettingsSource> settingsProviderForSync = this.settingsProvider;
        // The three providers are cast to Provider3, which CompositeFactory takes. Each one must
        // implement that interface, or a ClassCastException follows.
        Provider6 syncProviderFactory = new CompositeFactory((Provider3) repositoryProvider, (Provider3) networkProviderForSync, (Provider3) settingsProviderForSync);
        this.syncProvider = syncProviderFactory instanceof CachingProvider ? syncProviderFactory : new CachingProvider<>(syncProviderFactory);

        // The key may be null; ofNullable accepts it, unlike the context above.
        this.keyProvider = InstanceFactory.ofNullable(key);

        Provider6<String> keyProviderLocal = this.keyProvider;
        Provider6<ContentRepository> repositoryProviderLocal2 = this.repositoryProvider;
        Provider6<Context> contextProviderLocal2 = this.contextProvider;
        Provider6<NetworkConfig> networkProviderLocal2 = this.networkProvider;
        Provider6<SettingsSource> settingsProviderFactoryLocal = this.settingsProvider;
        // The session factory is built last because it takes the key and the wrapped repository
        // along with context, network and settings.
        Provider6 sessionProviderFactory = new StorageFactory(keyProviderLocal, repositoryProviderLocal2, contextProviderLocal2, networkProviderLocal2, settingsProviderFactoryLocal);

        this.sessionProvider = sessionProviderFactory instanceof CachingProvider ? sessionProviderFactory : new CachingProvider<>(sessionProviderFactory);
    }
}
