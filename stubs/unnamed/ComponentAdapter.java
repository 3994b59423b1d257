package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a component provider seen through a mapping of the ad it loads. */
public class ComponentAdapter<T> implements AdComponentProvider<T> {
    public final AdComponentProvider<?> provider;
    public final ExceptionMapper<AdObject, T> mapper;

    public ComponentAdapter(AdComponentProvider<?> provider, ExceptionMapper<AdObject, T> mapper) {
        this.provider = provider;
        this.mapper = mapper;
    }

    @Override
    public boolean isEligible(ConfigPair pair, AdConfiguration config) {
        return provider.isEligible(pair, config);
    }

    @Override
    public ListenableTask<T> load(ConfigPair pair, AdConfiguration config) {
        return Tasks.transform((ListenableTask<AdObject>) provider.load(pair, config), mapper, DirectExecutor.INSTANCE);
    }
}
