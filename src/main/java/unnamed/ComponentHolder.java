/*
 * Groups four final references, set once in the constructor, so they can be passed around as one
 * object. It adds no behaviour and does not check its arguments for null.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentHolder {
    public final ScheduledExecutorService executor;
    public final CallbackExecutor settings;
    public final RemoteSignalsClientTask store;
    public final AssetSupplier<AdRequestServiceImpl> provider;

    public ComponentHolder(ScheduledExecutorService executor, CallbackExecutor settings, RemoteSignalsClientTask store,
            AssetSupplier<AdRequestServiceImpl> provider) {
        this.executor = executor;
        this.settings = settings;
        this.store = store;
        this.provider = provider;
    }

}
