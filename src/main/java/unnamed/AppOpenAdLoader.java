package unnamed;

/**
 * The type parameter sets which LoadedAd subtype this request component produces.
 */
public interface AppOpenAdLoader<AppOpenAd extends LoadedAd> extends RequestComponent<AppOpenAd> {
    PipelineSetup getVideoController();

    /** getResponse under the name the load callback uses. */
    default AdResponse2 getConfig() {
        return getResponse();
    }

    NewCallback getLoadDispatcher();
}
