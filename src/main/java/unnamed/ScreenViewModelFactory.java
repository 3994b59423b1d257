/*
 * Creates a new ScreenViewModel on each get call from five injected providers. Both
 * component-provider maps, the component-builder map and the executors are resolved when get runs.
 * The config cache provider is passed on unresolved, so no ConfigCache is obtained by this
 * factory.
 */
package unnamed;

import java.util.Map;

public final class ScreenViewModelFactory implements Provider3 {
    public final Provider4<Map<String, AdComponentProvider<ActivityComponent>>> hostMap;
    public final Provider4<Map<String, AdComponentProvider<FragmentComponent>>> remoteMap;
    public final Provider4<Map<String, ComponentBuilder<FragmentComponent>>> cacheMap;
    public final Provider4<ConfigCache<ConfigEntry>> configProvider;
    public final Provider4<AppExecutors> executor;

    public ScreenViewModelFactory(Provider4<Map<String, AdComponentProvider<ActivityComponent>>> host,
                                  Provider4<Map<String, AdComponentProvider<FragmentComponent>>> remote,
                                  Provider4<Map<String, ComponentBuilder<FragmentComponent>>> cache,
                                  Provider4<ConfigCache<ConfigEntry>> config,
                                  Provider4<AppExecutors> exec) {
        this.hostMap = host;
        this.remoteMap = remote;
        this.cacheMap = cache;
        this.configProvider = config;
        this.executor = exec;
    }

    @Override
    public final Object get() {
        // The argument order must match ScreenViewModel's constructor: host map, remote map,
        // builder map, config provider, executors.
        return new ScreenViewModel(
                this.hostMap.get(),
                this.remoteMap.get(),
                this.cacheMap.get(),
                this.configProvider,
                this.executor.get()
        );
    }
}
