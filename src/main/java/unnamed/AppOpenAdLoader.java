package unnamed;

/**
 * The type parameter sets which LoadedAd subtype this request component produces.
 */
public interface AppOpenAdLoader<AppOpenAd extends LoadedAd> extends RequestComponent<AppOpenAd> {
    PipelineSetup getVideoController();
}
