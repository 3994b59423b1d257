package unnamed;

import java.util.Map;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the registry of an ad format's component providers (the same shape as ProviderRegistry's). */
public class ScreenViewModel {
    public ScreenViewModel(Map<String, AdComponentProvider<ActivityComponent>> hosts, Map<String, AdComponentProvider<FragmentComponent>> remotes,
            Map<String, ComponentBuilder<FragmentComponent>> builders, Provider4<ConfigCache<ConfigEntry>> config, AppExecutors executors) {
    }
}
