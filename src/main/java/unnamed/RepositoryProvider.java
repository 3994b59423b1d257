/*
 * Loads repository info asynchronously. Each getTasks call submits a new loader built from this
 * object to the callback executor and returns the resulting task, so the loader can read the
 * delegate and settings held here.
 */
package unnamed;

public final class RepositoryProvider implements TaskSource<RepositoryInfo> {
    public final CallbackExecutor scheduler;
    public final AdRequestDelegate storage;
    public final AppSettings config;

    public RepositoryProvider(CallbackExecutor callbackExecutor, AdRequestDelegate adRequestDelegate, AppSettings config) {
        this.scheduler = callbackExecutor;
        this.storage = adRequestDelegate;
        this.config = config;
    }

    @Override
    public final ListenableTask<RepositoryInfo> getTasks() {
        return this.scheduler.submit(new RepositoryInfoLoader(this));
    }
}
