package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Root dependency graph. The constructor builds every provider once, and the getters read from
 * those fields. Most providers are wrapped in CachingProvider, so one instance per component is
 * shared. The unwrapped ones (context, app info, weak context, the appModule factories, query and
 * cached loaders, logger, accessor, debounce scheduler) give whatever their factory returns on
 * each get.
 */
public final class AppComponent extends AppComponent2 {
    public final AppModule appModule;
    public final ContextModule contextModule;
    public ValueProvider<Executor> executorProvider;
    public ValueProvider<ThreadFactory> threadFactoryProvider;
    public ValueProvider<ScheduledExecutorService> scheduledExecutorProvider;
    public ValueProvider<TaskScheduler> taskSchedulerProvider;
    public ValueProvider<TimeSource> timeSourceProvider;
    public ValueProvider<ConfigSource> configSourceProvider;
    public ValueProvider<ConfigManager> configManagerProvider;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<AppInfo> appInfoProvider;
    public ValueProvider<AdapterLoader<InitializerImpl, AdListenerBridge>> adapterLoaderProvider;
    public ValueProvider<RequestQueue> requestQueueProvider;
    public ValueProvider<WeakReference<Context>> weakContextProvider;
    public ValueProvider<String> applicationIdProvider;
    public ValueProvider<String> sdkVersionProvider;
    public ValueProvider<SdkInfo> sdkInfoProvider;
    public ValueProvider<SignalCollector> signalCollectorProvider;
    public ValueProvider<SignalSource> signalSourceProvider;
    public ValueProvider<RequestContextBuilder> requestContextBuilderProvider;
    public ValueProvider<SessionSettings> sessionSettingsProvider;
    public ValueProvider<ConfigLoader> configLoaderProvider;
    public ValueProvider<AdCoordinator> adCoordinatorProvider;
    public ValueProvider<AppComponent2> componentProvider;
    public ValueProvider<KeyStorage> keyStorageProvider;
    public ValueProvider<AppSettings> appSettingsProvider;
    public ValueProvider<AdSignalStore> adSignalStoreProvider;
    public ValueProvider<AsyncValue<AdSignals>> adSignalsProvider;
    public ValueProvider<RequestManager> requestManagerProvider;
    public ValueProvider<AdapterStore> adapterStoreProvider;
    public ValueProvider<AdapterResolver> adapterResolverProvider;
    public ValueProvider<DeviceInfo> deviceInfoProvider;
    public ValueProvider connectivityMonitorProvider;
    public ValueProvider<AppPreferences> appPreferencesProvider;
    public ValueProvider<DeviceProfile> deviceProfileProvider;
    public ValueProvider<LatencyTracker> latencyTrackerProvider;
    public ValueProvider<TaskScheduler> backgroundTaskSchedulerProvider;
    public ValueProvider queryLoaderProvider;
    public ValueProvider<LoaderPool<QueryLoader>> queryLoaderPoolProvider;
    public ValueProvider<CachedLoader> cachedLoaderProvider;
    public ValueProvider<LoaderPool<LoaderEntry>> loaderEntryPoolProvider;
    public ValueProvider<RateLimiter> rateLimiterProvider;
    public ValueProvider<ComponentAccessor> componentAccessorProvider;
    public ValueProvider<EventLogger> eventLoggerProvider;
    public ValueProvider<HashMap<String, AdapterStatus>> adapterStatusMapProvider;
    public ValueProvider<RequestTracker> requestTrackerProvider;
    public ValueProvider<SignalFetcher> signalFetcherProvider;
    public ValueProvider<AdapterLoader<InitializerImpl, AdListenerAdapter>> listenerAdapterLoaderProvider;
    public ValueProvider<SettingsManager> settingsManagerProvider;
    public ValueProvider<DataStore> dataStoreProvider;
    public ValueProvider<PrivacySettings> privacySettingsProvider;
    public ValueProvider<FeatureFlags> featureFlagsProvider;
    public ValueProvider<DebounceScheduler> debounceSchedulerProvider;
    public ValueProvider<RequestIdGenerator> requestIdGeneratorProvider;
    public ValueProvider<TaskQueue> taskQueueProvider;
    public ValueProvider<StorageHelper> storageHelperProvider;

    /**
     * Order matters here. Each factory captures provider fields or locals assigned above it, so a
     * provider must be assigned before any factory that takes it, or that factory captures null.
     * dataModule, sessionModule and timeModule are read only here, and marker is not read at all.
     */
    public AppComponent(ContextModule contextModule, AppModule appModule, DataModule dataModule, SessionModule sessionModule, TimeModule timeModule, CreationMarker marker) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        ValueProvider executorSource = ExecutorFactory.INSTANCE;
        // unset is never read.
        Object unset = CachingProvider.NOT_SET;
        // Recurring pattern: a source that is already a CachingProvider is reused as is, to avoid
        // wrapping it twice. Otherwise it is wrapped, so get() returns the same instance every
        // time.
        this.executorProvider = !(executorSource instanceof CachingProvider) ? new CachingProvider<>(executorSource) : executorSource;
        ValueProvider threadFactorySource = ThreadFactoryFactory.INSTANCE;
        // The local is reassigned to the wrapper so that ScheduledExecutorFactory below shares the
        // one cached ThreadFactory.
        if (!(threadFactorySource instanceof CachingProvider)) {
            threadFactorySource = new CachingProvider<>(threadFactorySource);
        }
        threadFactoryProvider = threadFactorySource;
        ValueProvider scheduledExecutorSource = new ScheduledExecutorFactory(threadFactorySource);
        this.scheduledExecutorProvider = !(scheduledExecutorSource instanceof CachingProvider) ? new CachingProvider<>(scheduledExecutorSource) : scheduledExecutorSource;
        ValueProvider taskSchedulerSource = TaskSchedulerFactory.INSTANCE;
        taskSchedulerProvider = !(taskSchedulerSource instanceof CachingProvider) ? new CachingProvider<>(taskSchedulerSource) : taskSchedulerSource;
        ValueProvider timeSourceSource = new TimeSourceFactory(timeModule);
        this.timeSourceProvider = !(timeSourceSource instanceof CachingProvider) ? new CachingProvider<>(timeSourceSource) : timeSourceSource;
        ValueProvider configSourceSource = ConfigSourceFactory.INSTANCE;
        // As with the thread factory, ConfigManagerFactory receives the cached ConfigSource, not
        // the raw singleton.
        if (!(configSourceSource instanceof CachingProvider)) {
            configSourceSource = new CachingProvider<>(configSourceSource);
        }
        configSourceProvider = configSourceSource;
        ValueProvider configManagerSource = new ConfigManagerFactory(configSourceSource);
        if (!(configManagerSource instanceof CachingProvider)) {
            configManagerSource = new CachingProvider<>(configManagerSource);
        }
        this.configManagerProvider = configManagerSource;
        // Left unwrapped, so each get goes back to contextModule.
        this.contextProvider = new ContextFactory(contextModule);
        this.appInfoProvider = new AppInfoFactory(contextModule);
        ValueProvider adapterLoaderSource = new AdapterLoaderFactory(contextModule, configManagerSource);
        this.adapterLoaderProvider = !(adapterLoaderSource instanceof CachingProvider) ? new CachingProvider<>(adapterLoaderSource) : adapterLoaderSource;
        // Passed raw, as a plain ValueProvider, to many factories below and never cached here.
        // getBackgroundExecutor reads BackgroundExecutorProvider.executor() directly rather than
        // through a field.
        BackgroundExecutorProvider backgroundExecutor = BackgroundExecutorFactory.INSTANCE;
        ValueProvider requestQueueSource = new RequestQueueFactory((ValueProvider) backgroundExecutor);
        this.requestQueueProvider = !(requestQueueSource instanceof CachingProvider) ? new CachingProvider<>(requestQueueSource) : requestQueueSource;
        this.weakContextProvider = new WeakContextFactory(contextModule);
        ValueProvider applicationIdSource = new ApplicationIdFactory(contextModule);
        this.applicationIdProvider = !(applicationIdSource instanceof CachingProvider) ? new CachingProvider<>(applicationIdSource) : applicationIdSource;
        ValueProvider sdkVersionSource = new SdkVersionFactory(contextModule);
        if (!(sdkVersionSource instanceof CachingProvider)) {
            sdkVersionSource = new CachingProvider<>(sdkVersionSource);
        }
        sdkVersionProvider = sdkVersionSource;
        // This uses OnceCachingProvider.of instead of the instanceof check. The same provider is
        // kept in a local so the signal collector and the adapter resolver share it.
        ValueProvider sdkInfoSource = this.sdkInfoProvider = OnceCachingProvider.of(new SdkInfoFactory(sdkVersionSource));
        ValueProvider<Context> collectorContext = this.contextProvider;
        ValueProvider<AppInfo> collectorAppInfo = this.appInfoProvider;
        ValueProvider signalCollectorSource = new SignalCollectorFactory((ValueProvider) backgroundExecutor, sdkInfoSource, collectorContext, collectorAppInfo);
        if (!(signalCollectorSource instanceof CachingProvider)) {
            signalCollectorSource = new CachingProvider<>(signalCollectorSource);
        }
        this.signalCollectorProvider = signalCollectorSource;
        ValueProvider<String> signalApplicationId = this.applicationIdProvider;
        SignalSourceFactory signalSourceFactory = new SignalSourceFactory(signalApplicationId, signalCollectorSource);
        ValueProvider signalSourceSource;
        // The cast to Object lets this instanceof compile whatever SignalSourceFactory's declared
        // type is. The same applies to the other (Object) checks.
        if ((Object) signalSourceFactory instanceof CachingProvider) {
            signalSourceSource = signalSourceFactory;
        } else {
            signalSourceSource = new CachingProvider<>(signalSourceFactory);
        }
        signalSourceProvider = signalSourceSource;
        ValueProvider<Executor> builderExecutor = this.executorProvider;
        ValueProvider<Context> builderContext = this.contextProvider;
        ValueProvider<WeakReference<Context>> builderWeakContext = this.weakContextProvider;
        ValueProvider<ConfigManager> builderConfigManager = this.configManagerProvider;
        ValueProvider<ScheduledExecutorService> builderScheduledExecutor = this.scheduledExecutorProvider;
        ValueProvider<AppInfo> builderAppInfo = this.appInfoProvider;
        ValueProvider requestContextBuilderSource = new RequestContextBuilderFactory(builderExecutor, builderContext, builderWeakContext, (ValueProvider) backgroundExecutor, builderConfigManager, builderScheduledExecutor, signalSourceSource, builderAppInfo);
        this.requestContextBuilderProvider = !(requestContextBuilderSource instanceof CachingProvider) ? new CachingProvider<>(requestContextBuilderSource) : requestContextBuilderSource;
        ValueProvider sessionSettingsSource = new SessionSettingsFactory(sessionModule);
        this.sessionSettingsProvider = !(sessionSettingsSource instanceof CachingProvider) ? new CachingProvider<>(sessionSettingsSource) : sessionSettingsSource;
        ConfigLoaderFactory configLoaderFactory = new ConfigLoaderFactory((ValueProvider) backgroundExecutor);
        ValueProvider configLoaderSource;
        if ((Object) configLoaderFactory instanceof CachingProvider) {
            configLoaderSource = configLoaderFactory;
        } else {
            configLoaderSource = new CachingProvider<>(configLoaderFactory);
        }
        configLoaderProvider = configLoaderSource;
        ValueProvider<Context> coordinatorContext = this.contextProvider;
        ValueProvider<AppInfo> coordinatorAppInfo = this.appInfoProvider;
        ValueProvider<ConfigManager> coordinatorConfigManager = this.configManagerProvider;
        ValueProvider<AdapterLoader<InitializerImpl, AdListenerBridge>> coordinatorAdapterLoader = this.adapterLoaderProvider;
        ValueProvider<RequestQueue> coordinatorRequestQueue = this.requestQueueProvider;
        ValueProvider<RequestContextBuilder> coordinatorRequestContextBuilder = this.requestContextBuilderProvider;
        ValueProvider<SessionSettings> coordinatorSessionSettings = this.sessionSettingsProvider;
        ValueProvider adCoordinatorSource = new AdCoordinatorFactory(coordinatorContext, coordinatorAppInfo, coordinatorConfigManager, coordinatorAdapterLoader, coordinatorRequestQueue, coordinatorRequestContextBuilder, coordinatorSessionSettings, configLoaderSource);
        adCoordinatorProvider = !(adCoordinatorSource instanceof CachingProvider) ? new CachingProvider<>(adCoordinatorSource) : adCoordinatorSource;
        // The graph hands itself to factories. Fields assigned after this line are still null
        // until the constructor returns, so nothing may call get() on these providers during
        // construction.
        this.componentProvider = new InstanceValueProvider<>(this);
        KeyStorageFactory keyStorageFactory = new KeyStorageFactory(contextModule);
        ValueProvider keyStorageSource;
        if ((Object) keyStorageFactory instanceof CachingProvider) {
            keyStorageSource = keyStorageFactory;
        } else {
            keyStorageSource = new CachingProvider<>(keyStorageFactory);
        }
        this.keyStorageProvider = keyStorageSource;
        // Stored unwrapped in the field and passed as the same object to AdSignalStoreFactory, so
        // each get builds from appModule again.
        AppSettingsFactory appSettingsFactory = (AppSettingsFactory) (appSettingsProvider = new AppSettingsFactory(appModule));
        ValueProvider<Context> signalStoreContext = this.contextProvider;
        ValueProvider<Executor> signalStoreExecutor = this.executorProvider;
        ValueProvider<AppInfo> signalStoreAppInfo = this.appInfoProvider;
        ConstantProvider constantProvider = ConstantProviderFactory.INSTANCE;
        ValueProvider adSignalStoreSource = new AdSignalStoreFactory(signalStoreContext, signalStoreExecutor, keyStorageSource, signalStoreAppInfo, appSettingsFactory, constantProvider);
        if (!(adSignalStoreSource instanceof CachingProvider)) {
            adSignalStoreSource = new CachingProvider<>(adSignalStoreSource);
        }
        adSignalStoreProvider = adSignalStoreSource;
        // Receives the cached AdSignalStore provider, so all AdSignals share one store.
        AdSignalsFactory adSignalsFactory = new AdSignalsFactory(adSignalStoreSource, backgroundExecutor);
        ValueProvider adSignalsSource;
        if ((Object) adSignalsFactory instanceof CachingProvider) {
            adSignalsSource = adSignalsFactory;
        } else {
            adSignalsSource = new CachingProvider<>(adSignalsFactory);
        }
        adSignalsProvider = adSignalsSource;
        ValueProvider<AppComponent2> requestComponent = this.componentProvider;
        ValueProvider<Context> requestContext = this.contextProvider;
        ValueProvider<KeyStorage> requestKeyStorage = this.keyStorageProvider;
        ValueProvider<AppInfo> requestAppInfo = this.appInfoProvider;
        ValueProvider<ScheduledExecutorService> requestScheduledExecutor = this.scheduledExecutorProvider;
        // RequestManager gets componentProvider, which gives it access to the whole graph.
        ValueProvider requestManagerSource = new RequestManagerFactory(requestComponent, requestContext, requestKeyStorage, requestAppInfo, adSignalsSource, backgroundExecutor, requestScheduledExecutor);
        requestManagerProvider = !(requestManagerSource instanceof CachingProvider) ? new CachingProvider<>(requestManagerSource) : requestManagerSource;
        ValueProvider<Context> adapterStoreContext = this.contextProvider;
        ValueProvider adapterStoreSource = new AdapterStoreFactory(adapterStoreContext, backgroundExecutor);
        if (!(adapterStoreSource instanceof CachingProvider)) {
            adapterStoreSource = new CachingProvider<>(adapterStoreSource);
        }
        adapterStoreProvider = adapterStoreSource;
        ValueProvider<Context> resolverContext = this.contextProvider;
        ValueProvider<SdkInfo> resolverSdkInfo = this.sdkInfoProvider;
        ValueProvider adapterResolverSource = new AdapterResolverFactory(resolverContext, adapterStoreSource, resolverSdkInfo);
        adapterResolverProvider = !(adapterResolverSource instanceof CachingProvider) ? new CachingProvider<>(adapterResolverSource) : adapterResolverSource;
        ValueProvider deviceInfoSource = new DeviceInfoFactory(contextModule);
        deviceInfoProvider = !(deviceInfoSource instanceof CachingProvider) ? new CachingProvider<>(deviceInfoSource) : deviceInfoSource;
        ValueProvider<Context> connectivityContext = this.contextProvider;
        ValueProvider connectivityMonitorSource = new ConnectivityMonitorFactory(connectivityContext);
        connectivityMonitorProvider = !(connectivityMonitorSource instanceof CachingProvider) ? new CachingProvider<>(connectivityMonitorSource) : connectivityMonitorSource;
        // Unwrapped, like the settings manager, privacy settings and feature flags factories
        // further down: every get reads from appModule again.
        appPreferencesProvider = new AppPreferencesFactory(appModule);
        ValueProvider<Context> profileContext = this.contextProvider;
        ValueProvider<AppInfo> profileAppInfo = this.appInfoProvider;
        ValueProvider<DeviceInfo> profileDeviceInfo = deviceInfoProvider;
        ValueProvider deviceProfileSource = new DeviceProfileFactory(profileContext, profileAppInfo, profileDeviceInfo);
        deviceProfileProvider = !(deviceProfileSource instanceof CachingProvider) ? new CachingProvider<>(deviceProfileSource) : deviceProfileSource;
        ValueProvider<TimeSource> latencyTimeSource = this.timeSourceProvider;
        ValueProvider latencyTrackerSource = new LatencyTrackerFactory(latencyTimeSource);
        latencyTrackerProvider = !(latencyTrackerSource instanceof CachingProvider) ? new CachingProvider<>(latencyTrackerSource) : latencyTrackerSource;
        ValueProvider backgroundTaskSchedulerSource = BackgroundTaskSchedulerFactory.INSTANCE;
        backgroundTaskSchedulerProvider = !(backgroundTaskSchedulerSource instanceof CachingProvider) ? new CachingProvider<>(backgroundTaskSchedulerSource) : backgroundTaskSchedulerSource;
        ValueProvider<Context> queryLoaderContext = this.contextProvider;
        // queryLoaderProvider stays uncached. The pool factory gets this raw factory, so loaders
        // it asks for are not shared through a cache. cachedLoaderProvider below follows the same
        // pattern.
        QueryLoaderFactory queryLoaderFactory = (QueryLoaderFactory) (queryLoaderProvider = new QueryLoaderFactory(backgroundExecutor, queryLoaderContext));
        ValueProvider<TimeSource> queryPoolTimeSource = this.timeSourceProvider;
        ValueProvider queryLoaderPoolSource = new QueryLoaderPoolFactory(queryLoaderFactory, queryPoolTimeSource);
        queryLoaderPoolProvider = !(queryLoaderPoolSource instanceof CachingProvider) ? new CachingProvider<>(queryLoaderPoolSource) : queryLoaderPoolSource;
        ValueProvider<Context> cachedLoaderContext = this.contextProvider;
        CachedLoaderFactory cachedLoaderFactory = (CachedLoaderFactory) (cachedLoaderProvider = new CachedLoaderFactory(backgroundExecutor, cachedLoaderContext));
        ValueProvider<TimeSource> entryPoolTimeSource = this.timeSourceProvider;
        ValueProvider loaderEntryPoolSource = new LoaderEntryPoolFactory(cachedLoaderFactory, entryPoolTimeSource);
        loaderEntryPoolProvider = !(loaderEntryPoolSource instanceof CachingProvider) ? new CachingProvider<>(loaderEntryPoolSource) : loaderEntryPoolSource;
        ValueProvider<TimeSource> rateLimiterTimeSource = this.timeSourceProvider;
        ValueProvider rateLimiterSource = new RateLimiterFactory(rateLimiterTimeSource);
        rateLimiterProvider = !(rateLimiterSource instanceof CachingProvider) ? new CachingProvider<>(rateLimiterSource) : rateLimiterSource;
        ValueProvider<AppComponent2> accessorComponent = this.componentProvider;
        componentAccessorProvider = new ComponentAccessorFactory(contextModule, accessorComponent);
        ValueProvider<Context> loggerContext = this.contextProvider;
        eventLoggerProvider = new EventLoggerFactory(loggerContext);
        ValueProvider adapterStatusMapSource = AdapterStatusMapFactory.INSTANCE;
        adapterStatusMapProvider = !(adapterStatusMapSource instanceof CachingProvider) ? new CachingProvider<>(adapterStatusMapSource) : adapterStatusMapSource;
        ValueProvider requestTrackerSource = RequestTrackerFactory.INSTANCE;
        requestTrackerProvider = !(requestTrackerSource instanceof CachingProvider) ? new CachingProvider<>(requestTrackerSource) : requestTrackerSource;
        ValueProvider<SignalCollector> fetcherSignalCollector = this.signalCollectorProvider;
        ValueProvider signalFetcherSource = new SignalFetcherFactory(fetcherSignalCollector, (ValueProvider) backgroundExecutor);
        signalFetcherProvider = !(signalFetcherSource instanceof CachingProvider) ? new CachingProvider<>(signalFetcherSource) : signalFetcherSource;
        ValueProvider<ConfigManager> listenerConfigManager = this.configManagerProvider;
        ValueProvider listenerAdapterLoaderSource = new ListenerAdapterLoaderFactory(contextModule, listenerConfigManager);
        listenerAdapterLoaderProvider = !(listenerAdapterLoaderSource instanceof CachingProvider) ? new CachingProvider<>(listenerAdapterLoaderSource) : listenerAdapterLoaderSource;
        settingsManagerProvider = new SettingsManagerFactory(appModule);
        ValueProvider<Context> dataStoreContext = this.contextProvider;
        ValueProvider<AppInfo> dataStoreAppInfo = this.appInfoProvider;
        ValueProvider dataStoreSource = new DataStoreFactory(dataModule, dataStoreContext, dataStoreAppInfo);
        dataStoreProvider = !(dataStoreSource instanceof CachingProvider) ? new CachingProvider<>(dataStoreSource) : dataStoreSource;
        privacySettingsProvider = new PrivacySettingsFactory(appModule);
        featureFlagsProvider = new FeatureFlagsFactory(appModule);
        ValueProvider<ScheduledExecutorService> debounceExecutor = this.scheduledExecutorProvider;
        ValueProvider<TimeSource> debounceTimeSource = this.timeSourceProvider;
        // Unwrapped. newDebounceScheduler also constructs a fresh DebounceScheduler on every call.
        debounceSchedulerProvider = new DebounceSchedulerFactory(debounceExecutor, debounceTimeSource);
        ValueProvider requestIdGeneratorSource = RequestIdGeneratorFactory.INSTANCE;
        requestIdGeneratorProvider = !(requestIdGeneratorSource instanceof CachingProvider) ? new CachingProvider<>(requestIdGeneratorSource) : requestIdGeneratorSource;
        ValueProvider taskQueueSource = TaskQueueFactory.INSTANCE;
        taskQueueProvider = !(taskQueueSource instanceof CachingProvider) ? new CachingProvider<>(taskQueueSource) : taskQueueSource;
        ValueProvider<Context> storageContext = this.contextProvider;
        ValueProvider storageHelperSource = new StorageHelperFactory(storageContext);
        storageHelperProvider = !(storageHelperSource instanceof CachingProvider) ? new CachingProvider<>(storageHelperSource) : storageHelperSource;
    }

    @Override
    public final RequestScope createRequestScope(RequestParams params) {
        // A new RequestScope on each call. The null is the CreationMarker slot.
        return new RequestScope(this, params, null);
    }

    @Override
    public final DebounceScheduler newDebounceScheduler() {
        // Each call returns a new scheduler, but it shares the cached executor and time source.
        ScheduledExecutorService service = scheduledExecutorProvider.get();
        TimeSource timeSource = timeSourceProvider.get();
        return new DebounceScheduler(service, timeSource);
    }

    @Override
    public final Executor getExecutor() {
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
        // All component builders are created fresh on each call, and each gets null for the marker
        // slot.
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
     * Returns a new PresenterComponent, whatever the method name says.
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
     * Returns a new ScopedComponent per call.
     */
    @Override
    public final ScopedComponent getTeamComponentBuilder() {
        return new ScopedComponent(this, null);
    }

    @Override
    public final RequestManager getRequestManager() {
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
