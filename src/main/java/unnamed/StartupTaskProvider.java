/*
 * Gives callers a future of JSON results, gated by a feature flag. When TASK_SOURCE_ENABLED is
 * true, a MultiKeyFetcher built around this provider runs on the callback executor and can reach
 * the scheduler, package name, signals handler, context, delegate and storage held here. When the
 * flag is false, an already-completed future holding null is returned, so callers must accept a
 * null result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class StartupTaskProvider implements TaskSource<JsonResult> {
    public final CallbackExecutor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * The only non-final field, so it can be replaced after construction.
     */
    public String packageName;
    public final SignalsHandler signalsHandler;
    public final Context context;
    public final AdRequestDelegate timeSource;
    public final Storage storage;

    public StartupTaskProvider(CallbackExecutor executor, ScheduledExecutorService scheduledExecutorService, String packageName, SignalsHandler signalsHandler, Context context, AdRequestDelegate adRequestDelegate, Storage storage) {
        this.executor = executor;
        this.scheduler = scheduledExecutorService;
        this.packageName = packageName;
        this.signalsHandler = signalsHandler;
        this.context = context;
        this.timeSource = adRequestDelegate;
        this.storage = storage;
    }

    @Override
    public final ListenableTask<JsonResult> getTasks() {
        if (AppConfig.config.flags.get(FlagKeys.TASK_SOURCE_ENABLED).booleanValue()) {
            return Tasks.submit(new MultiKeyFetcher(this), this.executor);
        } else {
            return Tasks.immediateFuture(null);
        }
    }
}
