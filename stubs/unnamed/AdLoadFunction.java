package unnamed;

/** Stand-in for the Google Mobile Ads SDK's step that loads a fragment-scoped ad for a configuration (no ad is loaded: none). */
public final class AdLoadFunction implements CatchFunction<ScreenData, ScreenData> {
    public final CachedFetchLoader loader;
    public final AdConfiguration config;
    public final ConfigPair pair;
    public final LoadCompleter completer;

    public AdLoadFunction(CachedFetchLoader loader, AdConfiguration config, ConfigPair pair, LoadCompleter completer) {
        this.loader = loader;
        this.config = config;
        this.pair = pair;
        this.completer = completer;
    }

    @Override
    public ListenableTask<ScreenData> apply(ScreenData input) {
        return Tasks.immediateFuture(input);
    }
}
