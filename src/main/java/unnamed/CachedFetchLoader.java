/*
 * Loads ScreenData for an ad configuration whose response carries ad HTML. isEligible gates
 * loading on that HTML being present. load starts from an already-completed null future and chains
 * an AdLoadFunction onto it with transformAsync on the executor, handing it this loader, the
 * configuration, the pair and a LoadCompleter. The same completer is completed by a listener
 * attached to the resulting future on the same executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CachedFetchLoader implements AdComponentProvider<ScreenData> {
    public final Context context;
    public final AdRequestDelegate dataSource;
    public final LoaderSettings settings;
    public final Executor executor;
    public final AppSettings tracker;
    public final CallbackFactory callbackFactory;

    public CachedFetchLoader(Context context, AppSettings tracker, AdRequestDelegate dataSource, Executor executor, LoaderSettings settings, CallbackFactory callbackFactory) {
        this.context = context;
        this.dataSource = dataSource;
        this.settings = settings;
        this.executor = executor;
        this.tracker = tracker;
        this.callbackFactory = callbackFactory;
    }

    @Override
    public final boolean isEligible(ConfigPair pair, AdConfiguration config) {
        // A null response or a response without ad HTML makes the configuration ineligible.
        AdResponse response = config.response;
        return (response != null && response.adHtml != null);
    }

    @Override
    public final ListenableTask<ScreenData> load(ConfigPair pair, AdConfiguration config) {
        final LoadCompleter completer = new LoadCompleter();
        ListenableTask<ScreenData> future = Tasks.immediateFuture(null);
        // The loader passes itself so the load step can reach the context, data source, settings
        // and callback factory held here.
        future = Tasks.transformAsync(future, new AdLoadFunction(this, config, pair, completer), this.executor);
        ((BaseFuture) future).addListener(completer::complete, this.executor);
        return future;
    }
}
