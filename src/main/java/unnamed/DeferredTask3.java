/*
 * Runnable that, when run, hands its three captured values to the configuration object held by the
 * store.
 */
package unnamed;

public final class DeferredTask3 implements Runnable {
    public final ServiceHolder2 store;
    public final ConfigPair config;
    public final AdConfig2 cache;
    public final InitializerHolder logger;

    public DeferredTask3(ServiceHolder2 store, ConfigPair config,
                  AdConfig2 cache, InitializerHolder logger) {
        this.store = store;
        this.config = config;
        this.cache = cache;
        this.logger = logger;
    }

    @Override
    public final void run() {
        // store.configuration is read at run time, not at construction, so it must be set by then.
        store.configuration.process(config, cache, logger);
    }
}
