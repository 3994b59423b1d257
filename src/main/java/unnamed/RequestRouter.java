/*
 * Loads a server transaction by trying the configured sources in order, each one only if
 * everything before it failed with AdLoadException. The chain starts from a future that has
 * already failed with NO_FILL, so the first source with a factory always runs. Keys with no
 * factory are skipped. A start event is dispatched before the chain is built, and the outcome
 * callback is attached to the final future.
 */
package unnamed;

import java.util.Map;

public final class RequestRouter implements ServerTransactionSource {
    public final Map<String, Provider6<ServerTransactionSource>> factories;
    public final ListeningExecutor scheduler;
    public final RequestEventDispatcher dispatcher;

    public RequestRouter(Map<String, Provider6<ServerTransactionSource>> factories, ListeningExecutor scheduler, RequestEventDispatcher dispatcher) {
        this.factories = factories;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }

    @Override public final ListenableFuture<ServerTransaction> load(final AdRequestConfiguration config) {
        dispatcher.dispatch(new RequestStartedEvent(config));

        AdLoadException fail = new AdLoadException(AdLoadStatus.NO_FILL);
        ListenableFuture current = new ImmediateFuture.ImmediateFailedFuture<>(fail);

        // Each configured source is tried in turn while the previous ones fail
        String raw = AppConfig.instance.flags.get(FlagKeys.requestSourceKeys);
        // A value such as "a, b" yields the keys a and b after trimming. Each key with a factory
        // wraps the current future in one more fallback step. If no key matches, the result is the
        // NO_FILL failure.
        String[] parts = raw.split(",");
        for (String key : parts) {
            Provider6<ServerTransactionSource> prov = factories.get(key.trim());
            if (prov != null) {
                current = Futures.catchingAsync(current, AdLoadException.class, new NextSourceFallback(prov, config), scheduler);
            }
        }

        // Through the direct executor, the outcome callback runs on whichever thread completes the
        // future.
        current.addListener(new CallbackListener<>(current, new RouterOutcomeCallback(this)), DirectExecutor.INSTANCE);
        return current;
    }
}
