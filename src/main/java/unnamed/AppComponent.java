/*
 * Wires the app-wide object graph as a hand-built dependency-injection component. The constructor
 * turns each binding's factory into a provider field. A factory that depends on another binding
 * receives that binding's provider, not its value, so nothing is created until a get() call
 * arrives. Most providers are wrapped in CachingProvider once. A few are stored as raw factories,
 * and those create a value on every get(). The overridden accessors read these fields, and the
 * builder methods pass this graph to child components.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent extends AppComponent2 {
    public final AppModule appModule;
    public final ContextModule contextModule;
    public Provider6<Executor> executorProvider;
    public Provider6<ThreadFactory> threadFactoryProvider;
    public Provider6<ScheduledExecutorService> scheduledExecutorProvider;
    public Provider6<TaskScheduler> taskSchedulerProvider;
    public Provider6<SettingsStore> timeSourceProvider;
    public Provider6<ConfigSource> configSourceProvider;
    public Provider6<ConfigManager> configManagerProvider;
    public Provider6<Context> contextProvider;
    public Provider6<AppInfo> appInfoProvider;
    public Provider6<AdapterLoader<InitializerImpl, AdListenerBridge>> adapterLoaderProvider;
    public Provider6<RequestQueue> requestQueueProvider;
    public Provider6<WeakReference<Context>> weakContextProvider;
    public Provider6<String> applicationIdProvider;
    public Provider6<String> sdkVersionProvider;
    public Provider6<SdkInfo> sdkInfoProvider;
    public Provider6<SignalCollector> signalCollectorProvider;
    public Provider6<SignalSource> signalSourceProvider;
    public Provider6<RequestContextBuilder> requestContextBuilderProvider;
    public Provider6<SessionSettings> sessionSettingsProvider;
    public Provider6<ConfigLoader> configLoaderProvider;
    public Provider6<AdCoordinator> adCoordinatorProvider;
    public Provider6<AppComponent2> componentProvider;
    public Provider6<KeyStorage> keyStorageProvider;
    public Provider6<AppSettings> appSettingsProvider;
    public Provider6<AdSignalStore> adSignalStoreProvider;
    public Provider6<AsyncValue<AdSignals>> adSignalsProvider;
    public Provider6<RequestManager> requestManagerProvider;
    public Provider6<AdapterStore> adapterStoreProvider;
    public Provider6<AdapterResolver> adapterResolverProvider;
    public Provider6<DeviceInfo> deviceInfoProvider;
    /**
     * Raw Provider6 holding the cached ConnectivityMonitorFactory; no value type is declared, so
     * callers must cast what get() returns.
     */
    public Provider6 connectivityMonitorProvider;
    public Provider6<AppPreferences> appPreferencesProvider;
    public Provider6<DeviceProfile> deviceProfileProvider;
    public Provider6<LatencyTracker> latencyTrackerProvider;
    public Provider6<TaskScheduler> backgroundTaskSchedulerProvider;
    /**
     * Holds the QueryLoaderFactory itself, uncached; the same instance also feeds the query loader
     * pool.
     */
    public Provider6 queryLoaderProvider;
    public Provider6<LoaderPool<QueryLoader>> queryLoaderPoolProvider;
    public Provider6<CachedLoader> cachedLoaderProvider;
    public Provider6<LoaderPool<LoaderEntry>> loaderEntryPoolProvider;
    public Provider6<RateLimiter> rateLimiterProvider;
    public Provider6<ComponentAccessor> componentAccessorProvider;
    public Provider6<EventLogger> eventLoggerProvider;
    public Provider6<HashMap<String, AdapterStatus>> adapterStatusMapProvider;
    public Provider6<RequestTracker> requestTrackerProvider;
    public Provider6<SignalFetcher> signalFetcherProvider;
    public Provider6<AdapterLoader<InitializerImpl, AdListenerAdapter>> listenerAdapterLoaderProvider;
    public Provider6<SettingsManager> settingsManagerProvider;
    public Provider6<DataStore> dataStoreProvider;
    public Provider6<PrivacySettings> privacySettingsProvider;
    public Provider6<FeatureFlags> featureFlagsProvider;
    public Provider6<DebounceScheduler> debounceSchedulerProvider;
    public Provider6<RequestIdGenerator> requestIdGeneratorProvider;
    public Provider6<TaskQueue> taskQueueProvider;
    public Provider6<StorageHelper> storageHelperProvider;
    /** Providers that ServiceGraph reads: the graph itself, and the network client and ad loader pair factory (not made here). */
    public final Provider6<AppComponent2> selfProvider = new InstanceFactory<>(this);
    public Provider6<NetworkClient> themeProvider;
    public Provider6<RequestLogger> localeProvider;

    /**
     * Fields are assigned in dependency order: each later factory reads earlier fields such as
     * contextProvider, appInfoProvider or timeSourceProvider. Moving a line above the assignment
     * it reads would pass null into that factory.
     */
    public AppComponent(ContextModule contextModule, AppModule appModule, DataModule dataModule, SessionModule sessionModule, TimeModule timeModule, CreationMarker marker) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        Provider6 executorSource = ExecutorProviderFactory.INSTANCE;
        Object unset = CachingProvider.NOT_SET;
        // The pattern used throughout: a source that is not already a CachingProvider gets
        // wrapped, which keeps any binding from being wrapped twice. Bindings that skip this step,
        // such as contextProvider, send each get() straight to their factory.
        this.executorProvider = !(executorSource instanceof CachingProvider) ? new CachingProvider<>(executorSource) : executorSource;
        Provider6 threadFactorySource = ThreadFactoryFactory.INSTANCE;
        if (!(threadFactorySource instanceof CachingProvider)) {
            threadFactorySource = new CachingProvider<>(threadFactorySource);
        }
        threadFactoryProvider = threadFactorySource;
        // The scheduled executor factory receives the thread factory provider after wrapping, so
        // both draw on the same provider instance.
        Provider6 scheduledExecutorSource = new ScheduledExecutorFactory(threadFactorySource);
        this.scheduledExecutorProvider = !(scheduledExecutorSource instanceof CachingProvider) ? new CachingProvider<>(scheduledExecutorSource) : scheduledExecutorSource;
        Provider6 taskSchedulerSource = TaskSchedulerFactory.INSTANCE;
        taskSchedulerProvider = !(taskSchedulerSource instanceof CachingProvider) ? new CachingProvider<>(taskSchedulerSource) : taskSchedulerSource;
        // The timeModule feeds timeSourceProvider, which is shared below by the latency tracker,
        // both loader pools, the rate limiter and the debounce scheduler.
        Provider6 timeSourceSource = new TimeSourceFactory(timeModule);
        this.timeSourceProvider = !(timeSourceSource instanceof CachingProvider) ? new CachingProvider<>(timeSourceSource) : timeSourceSource;
        Provider6 configSourceSource = ConfigSourceFactory.INSTANCE;
        if (!(configSourceSource instanceof CachingProvider)) {
            configSourceSource = new CachingProvider<>(configSourceSource);
        }
        configSourceProvider = configSourceSource;
        // The config manager depends on the already-wrapped config source provider. Both this
        // manager and the two adapter loaders read it.
        Provider6 configManagerSource = new ConfigManagerFactory(configSourceSource);
        if (!(configManagerSource instanceof CachingProvider)) {
            configManagerSource = new CachingProvider<>(configManagerSource);
        }
        this.configManagerProvider = configManagerSource;
        // Context and app info are left unwrapped, so each get() asks the ContextModule factories
        // again.
        this.contextProvider = new ContextModuleFactory(contextModule);
        this.appInfoProvider = new AppInfoFactory(contextModule);
        // One of the two adapter loaders. This one is typed with AdListenerBridge; the loader
        // built near the end uses AdListenerAdapter and has its own cached provider.
        Provider6 adapterLoaderSource = new AdapterLoaderFactory(contextModule, configManagerSource);
        this.adapterLoaderProvider = !(adapterLoaderSource instanceof CachingProvider) ? new CachingProvider<>(adapterLoaderSource) : adapterLoaderSource;
        // Passed raw, as a plain Provider6, to many factories below and never cached here.
        // getBackgroundExecutor reads BackgroundExecutorProvider.executor() directly rather than
        // through a field.
        BackgroundExecutorProvider backgroundExecutor = BackgroundExecutorFactory.INSTANCE;
        // The background executor provider is cast to a raw Provider6 wherever a factory signature
        // needs one.
        Provider6 requestQueueSource = new RequestQueueFactory((Provider6) backgroundExecutor);
        this.requestQueueProvider = !(requestQueueSource instanceof CachingProvider) ? new CachingProvider<>(requestQueueSource) : requestQueueSource;
        // The weak context reference is uncached, so each get() goes back to WeakContextFactory.
        this.weakContextProvider = new WeakContextFactory(contextModule);
        Provider6 applicationIdSource = new ApplicationIdFactory(contextModule);
        this.applicationIdProvider = !(applicationIdSource instanceof CachingProvider) ? new CachingProvider<>(applicationIdSource) : applicationIdSource;
        Provider6 sdkVersionSource = new SdkVersionFactory(contextModule);
        if (!(sdkVersionSource instanceof CachingProvider)) {
            sdkVersionSource = new CachingProvider<>(sdkVersionSource);
        }
        sdkVersionProvider = sdkVersionSource;
        // The SDK info binding uses ScopedProvider instead of the CachingProvider check. It is
        // stored in the field and in a local at the same time, because the signal collector on the
        // next lines needs it.
        Provider6 sdkInfoSource = this.sdkInfoProvider = new ScopedProvider<>(new SdkInfoFactory(sdkVersionSource));
        Provider6<Context> collectorContext = this.contextProvider;
        Provider6<AppInfo> collectorAppInfo = this.appInfoProvider;
        // The signal collector takes the background executor, SDK info, context and app info; the
        // signal fetcher below reuses this provider through its field.
        Provider6 signalCollectorSource = new SignalCollectorFactory((Provider6) backgroundExecutor, sdkInfoSource, collectorContext, collectorAppInfo);
        if (!(signalCollectorSource instanceof CachingProvider)) {
            signalCollectorSource = new CachingProvider<>(signalCollectorSource);
        }
        this.signalCollectorProvider = signalCollectorSource;
        Provider6<String> signalApplicationId = this.applicationIdProvider;
        SignalSourceFactory signalSourceFactory = new SignalSourceFactory(signalApplicationId, signalCollectorSource);
        Provider6 signalSourceSource;
        // The (Object) cast lets the instanceof test compile against the concrete factory type;
        // the factory is wrapped unless SignalSourceFactory is itself a CachingProvider.
        if ((Object) signalSourceFactory instanceof CachingProvider) {
            signalSourceSource = signalSourceFactory;
        } else {
            signalSourceSource = new CachingProvider<>(signalSourceFactory);
        }
        signalSourceProvider = signalSourceSource;
        Provider6<Executor> builderExecutor = this.executorProvider;
        Provider6<Context> builderContext = this.contextProvider;
        Provider6<WeakReference<Context>> builderWeakContext = this.weakContextProvider;
        Provider6<ConfigManager> builderConfigManager = this.configManagerProvider;
        Provider6<ScheduledExecutorService> builderScheduledExecutor = this.scheduledExecutorProvider;
        Provider6<AppInfo> builderAppInfo = this.appInfoProvider;
        // The request context builder takes eight providers, including both the plain and the
        // scheduled executor and the signal source built just above.
        Provider6 requestContextBuilderSource = new RequestContextBuilderFactory(builderExecutor, builderContext, builderWeakContext, (Provider6) backgroundExecutor, builderConfigManager, builderScheduledExecutor, signalSourceSource, builderAppInfo);
        this.requestContextBuilderProvider = !(requestContextBuilderSource instanceof CachingProvider) ? new CachingProvider<>(requestContextBuilderSource) : requestContextBuilderSource;
        // Session settings come from the SessionModule argument and are wrapped like the other
        // bindings.
        Provider6 sessionSettingsSource = new SessionSettingsFactory(sessionModule);
        this.sessionSettingsProvider = !(sessionSettingsSource instanceof CachingProvider) ? new CachingProvider<>(sessionSettingsSource) : sessionSettingsSource;
        // Same instanceof-on-Object pattern as the signal source; the config loader only needs the
        // background executor.
        ConfigLoaderFactory configLoaderFactory = new ConfigLoaderFactory((Provider6) backgroundExecutor);
        Provider6 configLoaderSource;
        if ((Object) configLoaderFactory instanceof CachingProvider) {
            configLoaderSource = configLoaderFactory;
        } else {
            configLoaderSource = new CachingProvider<>(configLoaderFactory);
        }
        configLoaderProvider = configLoaderSource;
        Provider6<Context> coordinatorContext = this.contextProvider;
        Provider6<AppInfo> coordinatorAppInfo = this.appInfoProvider;
        Provider6<ConfigManager> coordinatorConfigManager = this.configManagerProvider;
        Provider6<AdapterLoader<InitializerImpl, AdListenerBridge>> coordinatorAdapterLoader = this.adapterLoaderProvider;
        Provider6<RequestQueue> coordinatorRequestQueue = this.requestQueueProvider;
        Provider6<RequestContextBuilder> coordinatorRequestContextBuilder = this.requestContextBuilderProvider;
        Provider6<SessionSettings> coordinatorSessionSettings = this.sessionSettingsProvider;
        // The ad coordinator gathers eight inputs, all built earlier in this constructor. The
        // config loader is passed as the local, which is the same object as configLoaderProvider.
        Provider6 adCoordinatorSource = new AdCoordinatorFactory(coordinatorContext, coordinatorAppInfo, coordinatorConfigManager, coordinatorAdapterLoader, coordinatorRequestQueue, coordinatorRequestContextBuilder, coordinatorSessionSettings, configLoaderSource);
        adCoordinatorProvider = !(adCoordinatorSource instanceof CachingProvider) ? new CachingProvider<>(adCoordinatorSource) : adCoordinatorSource;
        // Exposes this graph as a provider so the request manager and component accessor can reach
        // it lazily; it is a separate InstanceFactory from selfProvider.
        this.componentProvider = new InstanceFactory<>(this);
        // Key storage is built from the ContextModule and read by both the ad signal store and the
        // request manager.
        KeyStorageFactory keyStorageFactory = new KeyStorageFactory(contextModule);
        Provider6 keyStorageSource;
        if ((Object) keyStorageFactory instanceof CachingProvider) {
            keyStorageSource = keyStorageFactory;
        } else {
            keyStorageSource = new CachingProvider<>(keyStorageFactory);
        }
        this.keyStorageProvider = keyStorageSource;
        // App settings stay an uncached factory; the same object is stored in the field and passed
        // directly to the ad signal store factory.
        AppSettingsFactory appSettingsFactory = (AppSettingsFactory) (appSettingsProvider = new AppSettingsFactory(appModule));
        Provider6<Context> signalStoreContext = this.contextProvider;
        Provider6<Executor> signalStoreExecutor = this.executorProvider;
        Provider6<AppInfo> signalStoreAppInfo = this.appInfoProvider;
        // A shared singleton provider, passed as the last input of the ad signal store.
        ConstantProvider constantProvider = ConstantProviderFactory.INSTANCE;
        Provider6 adSignalStoreSource = new AdSignalStoreFactory(signalStoreContext, signalStoreExecutor, keyStorageSource, signalStoreAppInfo, appSettingsFactory, constantProvider);
        if (!(adSignalStoreSource instanceof CachingProvider)) {
            adSignalStoreSource = new CachingProvider<>(adSignalStoreSource);
        }
        adSignalStoreProvider = adSignalStoreSource;
        // The ad signals binding is layered on the signal store and the background executor;
        // getAdSignals returns its value.
        AdSignalsFactory adSignalsFactory = new AdSignalsFactory(adSignalStoreSource, backgroundExecutor);
        Provider6 adSignalsSource;
        if ((Object) adSignalsFactory instanceof CachingProvider) {
            adSignalsSource = adSignalsFactory;
        } else {
            adSignalsSource = new CachingProvider<>(adSignalsFactory);
        }
        adSignalsProvider = adSignalsSource;
        Provider6<AppComponent2> requestComponent = this.componentProvider;
        Provider6<Context> requestContext = this.contextProvider;
        Provider6<KeyStorage> requestKeyStorage = this.keyStorageProvider;
        Provider6<AppInfo> requestAppInfo = this.appInfoProvider;
        Provider6<ScheduledExecutorService> requestScheduledExecutor = this.scheduledExecutorProvider;
        // The request manager takes seven providers, including the graph itself through
        // componentProvider and the ad signals binding from above.
        Provider6 requestManagerSource = new RequestManagerFactory(requestComponent, requestContext, requestKeyStorage, requestAppInfo, adSignalsSource, backgroundExecutor, requestScheduledExecutor);
        requestManagerProvider = !(requestManagerSource instanceof CachingProvider) ? new CachingProvider<>(requestManagerSource) : requestManagerSource;
        Provider6<Context> adapterStoreContext = this.contextProvider;
        // The adapter store is cached, then passed along with SDK info to the adapter resolver,
        // which getAdapterResolver exposes.
        Provider6 adapterStoreSource = new AdapterStoreFactory(adapterStoreContext, backgroundExecutor);
        if (!(adapterStoreSource instanceof CachingProvider)) {
            adapterStoreSource = new CachingProvider<>(adapterStoreSource);
        }
        adapterStoreProvider = adapterStoreSource;
        Provider6<Context> resolverContext = this.contextProvider;
        Provider6<SdkInfo> resolverSdkInfo = this.sdkInfoProvider;
        // The resolver reads sdkInfoProvider, which is the ScopedProvider wrapper and not a
        // CachingProvider.
        Provider6 adapterResolverSource = new AdapterResolverFactory(resolverContext, adapterStoreSource, resolverSdkInfo);
        adapterResolverProvider = !(adapterResolverSource instanceof CachingProvider) ? new CachingProvider<>(adapterResolverSource) : adapterResolverSource;
        // Device info is built from the ContextModule and cached; the device profile below reads
        // it through the field.
        Provider6 deviceInfoSource = new DeviceInfoFactory(contextModule);
        deviceInfoProvider = !(deviceInfoSource instanceof CachingProvider) ? new CachingProvider<>(deviceInfoSource) : deviceInfoSource;
        Provider6<Context> connectivityContext = this.contextProvider;
        // Connectivity monitoring needs only the context provider.
        Provider6 connectivityMonitorSource = new ConnectivityMonitorFactory(connectivityContext);
        connectivityMonitorProvider = !(connectivityMonitorSource instanceof CachingProvider) ? new CachingProvider<>(connectivityMonitorSource) : connectivityMonitorSource;
        // App preferences are an uncached factory over the AppModule, as are settings, privacy
        // settings and feature flags further down.
        appPreferencesProvider = new AppPreferencesFactory(appModule);
        Provider6<Context> profileContext = this.contextProvider;
        Provider6<AppInfo> profileAppInfo = this.appInfoProvider;
        Provider6<DeviceInfo> profileDeviceInfo = deviceInfoProvider;
        // The device profile combines context, app info and the cached device info.
        Provider6 deviceProfileSource = new DeviceProfileFactory(profileContext, profileAppInfo, profileDeviceInfo);
        deviceProfileProvider = !(deviceProfileSource instanceof CachingProvider) ? new CachingProvider<>(deviceProfileSource) : deviceProfileSource;
        Provider6<SettingsStore> latencyTimeSource = this.timeSourceProvider;
        // The latency tracker is driven by the shared time source binding.
        Provider6 latencyTrackerSource = new LatencyTrackerFactory(latencyTimeSource);
        latencyTrackerProvider = !(latencyTrackerSource instanceof CachingProvider) ? new CachingProvider<>(latencyTrackerSource) : latencyTrackerSource;
        // Separate from taskSchedulerProvider: this binding comes from a different singleton
        // factory and gets its own wrapper.
        Provider6 backgroundTaskSchedulerSource = BackgroundTaskSchedulerFactory.INSTANCE;
        backgroundTaskSchedulerProvider = !(backgroundTaskSchedulerSource instanceof CachingProvider) ? new CachingProvider<>(backgroundTaskSchedulerSource) : backgroundTaskSchedulerSource;
        Provider6<Context> queryLoaderContext = this.contextProvider;
        // The query loader factory is stored raw in queryLoaderProvider and also kept as a typed
        // local, because the pool on the next lines takes it as an input.
        QueryLoaderFactory queryLoaderFactory = (QueryLoaderFactory) (queryLoaderProvider = new QueryLoaderFactory(backgroundExecutor, queryLoaderContext));
        Provider6<SettingsStore> queryPoolTimeSource = this.timeSourceProvider;
        // The pool wraps the uncached loader factory together with the time source; only the pool
        // itself is cached.
        Provider6 queryLoaderPoolSource = new QueryLoaderPoolFactory(queryLoaderFactory, queryPoolTimeSource);
        queryLoaderPoolProvider = !(queryLoaderPoolSource instanceof CachingProvider) ? new CachingProvider<>(queryLoaderPoolSource) : queryLoaderPoolSource;
        Provider6<Context> cachedLoaderContext = this.contextProvider;
        // Same arrangement as the query loader: a raw cached-loader factory that feeds a cached
        // entry pool.
        CachedLoaderFactory cachedLoaderFactory = (CachedLoaderFactory) (cachedLoaderProvider = new CachedLoaderFactory(backgroundExecutor, cachedLoaderContext));
        Provider6<SettingsStore> entryPoolTimeSource = this.timeSourceProvider;
        Provider6 loaderEntryPoolSource = new LoaderEntryPoolFactory(cachedLoaderFactory, entryPoolTimeSource);
        loaderEntryPoolProvider = !(loaderEntryPoolSource instanceof CachingProvider) ? new CachingProvider<>(loaderEntryPoolSource) : loaderEntryPoolSource;
        Provider6<SettingsStore> rateLimiterTimeSource = this.timeSourceProvider;
        // The rate limiter reads the shared time source binding.
        Provider6 rateLimiterSource = new RateLimiterFactory(rateLimiterTimeSource);
        rateLimiterProvider = !(rateLimiterSource instanceof CachingProvider) ? new CachingProvider<>(rateLimiterSource) : rateLimiterSource;
        Provider6<AppComponent2> accessorComponent = this.componentProvider;
        // The component accessor takes the ContextModule and the graph provider, uncached.
        componentAccessorProvider = new ComponentAccessorFactory(contextModule, accessorComponent);
        Provider6<Context> loggerContext = this.contextProvider;
        // The event logger is an uncached factory over the context provider.
        eventLoggerProvider = new EventLoggerFactory(loggerContext);
        // Both the adapter status map and the request tracker come from singleton factories and
        // are wrapped like the others.
        Provider6 adapterStatusMapSource = AdapterStatusMapFactory.INSTANCE;
        adapterStatusMapProvider = !(adapterStatusMapSource instanceof CachingProvider) ? new CachingProvider<>(adapterStatusMapSource) : adapterStatusMapSource;
        Provider6 requestTrackerSource = RequestTrackerFactory.INSTANCE;
        requestTrackerProvider = !(requestTrackerSource instanceof CachingProvider) ? new CachingProvider<>(requestTrackerSource) : requestTrackerSource;
        Provider6<SignalCollector> fetcherSignalCollector = this.signalCollectorProvider;
        // Reads signalCollectorProvider from the field, which was assigned at the signal collector
        // step. Both fetcher and source therefore share one collector provider.
        Provider6 signalFetcherSource = new SignalFetcherFactory(fetcherSignalCollector, (Provider6) backgroundExecutor);
        signalFetcherProvider = !(signalFetcherSource instanceof CachingProvider) ? new CachingProvider<>(signalFetcherSource) : signalFetcherSource;
        Provider6<ConfigManager> listenerConfigManager = this.configManagerProvider;
        // The second adapter loader; it reads the same config manager provider as the first.
        Provider6 listenerAdapterLoaderSource = new ListenerAdapterLoaderFactory(contextModule, listenerConfigManager);
        listenerAdapterLoaderProvider = !(listenerAdapterLoaderSource instanceof CachingProvider) ? new CachingProvider<>(listenerAdapterLoaderSource) : listenerAdapterLoaderSource;
        settingsManagerProvider = new SettingsManagerFactory(appModule);
        Provider6<Context> dataStoreContext = this.contextProvider;
        Provider6<AppInfo> dataStoreAppInfo = this.appInfoProvider;
        // The data store is the only binding built from the DataModule argument.
        Provider6 dataStoreSource = new DataStoreFactory(dataModule, dataStoreContext, dataStoreAppInfo);
        dataStoreProvider = !(dataStoreSource instanceof CachingProvider) ? new CachingProvider<>(dataStoreSource) : dataStoreSource;
        privacySettingsProvider = new PrivacySettingsFactory(appModule);
        featureFlagsProvider = new FeatureFlagsFactory(appModule);
        Provider6<ScheduledExecutorService> debounceExecutor = this.scheduledExecutorProvider;
        Provider6<SettingsStore> debounceTimeSource = this.timeSourceProvider;
        // An uncached factory over the scheduled executor and time source. newDebounceScheduler
        // does not read it and builds its own instance instead.
        debounceSchedulerProvider = new DebounceSchedulerFactory(debounceExecutor, debounceTimeSource);
        // The request id generator and the task queue come from singleton factories, each wrapped
        // once.
        Provider6 requestIdGeneratorSource = RequestIdGeneratorFactory.INSTANCE;
        requestIdGeneratorProvider = !(requestIdGeneratorSource instanceof CachingProvider) ? new CachingProvider<>(requestIdGeneratorSource) : requestIdGeneratorSource;
        Provider6 taskQueueSource = TaskQueueFactory.INSTANCE;
        taskQueueProvider = !(taskQueueSource instanceof CachingProvider) ? new CachingProvider<>(taskQueueSource) : taskQueueSource;
        Provider6<Context> storageContext = this.contextProvider;
        // The storage helper is the last binding; it needs only the context provider.
        Provider6 storageHelperSource = new StorageHelperFactory(storageContext);
        storageHelperProvider = !(storageHelperSource instanceof CachingProvider) ? new CachingProvider<>(storageHelperSource) : storageHelperSource;
    }

    @Override
    public final RequestScope createRequestScope(RequestParams params) {
        // Creates a new RequestScope per call, bound to this graph and the given params.
        return new RequestScope(this, params, null);
    }

    @Override
    public final DebounceScheduler newDebounceScheduler() {
        // Builds a new DebounceScheduler on every call from the current scheduled executor and
        // time source values; debounceSchedulerProvider is bypassed.
        ScheduledExecutorService service = scheduledExecutorProvider.get();
        SettingsStore timeSource = timeSourceProvider.get();
        return new DebounceScheduler(service, timeSource);
    }

    @Override
    public final Executor getExecutor() {
        // Each accessor like this returns whatever the field's provider yields, so caching depends
        // on how that field was built in the constructor.
        return executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutorProvider.get();
    }

    @Override
    public final Executor getBackgroundExecutor() {
        return BackgroundExecutorProvider.executor();
    }

    @Override
    public final TaskScheduler getTaskScheduler() {
        return taskSchedulerProvider.get();
    }

    @Override
    public final ConfigManager getConfigManager() {
        return configManagerProvider.get();
    }

    @Override
    public final AdCoordinator getAdCoordinator() {
        return adCoordinatorProvider.get();
    }

    @Override
    public final SplashComponentBuilder getSplashComponentBuilder() {
        // Each builder method returns a new child builder tied to this graph. The second argument
        // is always null.
        return new SplashComponentBuilder(this, null);
    }

    @Override
    public final HomeComponentBuilder getHomeComponentBuilder() {
        return new HomeComponentBuilder(this, null);
    }

    @Override
    public final LoginComponentBuilder getLoginComponentBuilder() {
        return new LoginComponentBuilder(this, null);
    }

    @Override
    public final ProfileComponentBuilder getProfileComponentBuilder() {
        return new ProfileComponentBuilder(this, null);
    }

    @Override
    public final ContestComponentBuilder getContestComponentBuilder() {
        return new ContestComponentBuilder(this, null);
    }

    /**
     * Despite the method name, this returns a new PresenterComponent bound to this graph.
     */
    @Override
    public final PresenterComponent getWalletComponentBuilder() {
        return new PresenterComponent(this, null);
    }

    @Override
    public final LeaderboardComponentBuilder getLeaderboardComponentBuilder() {
        return new LeaderboardComponentBuilder(this, null);
    }

    @Override
    public final MatchComponentBuilder getMatchComponentBuilder() {
        return new MatchComponentBuilder(this, null);
    }

    /**
     * Returns a new ScopedComponent bound to this graph, with its pending fields still null.
     */
    @Override
    public final ScopedComponent getTeamComponentBuilder() {
        return new ScopedComponent(this, null);
    }

    @Override
    public final RequestManager getRequestManager() {
        // The request manager, adapter resolver and ad signals accessors all go through their
        // cached providers.
        return requestManagerProvider.get();
    }

    @Override
    public final AdapterResolver getAdapterResolver() {
        return adapterResolverProvider.get();
    }

    @Override
    public final AsyncValue<AdSignals> getAdSignals() {
        return adSignalsProvider.get();
    }
}
