/*
 * Supplies a task that produces a DynamiteInfo. Each getTasks call submits a fresh
 * AdsModuleInfoCallable, which is built with this factory so it can reach the executor, context
 * and settings fields.
 */
package unnamed;

import android.content.Context;

public final class AdProviderFactory2 implements TaskSource<DynamiteInfo> {
    public final CallbackExecutor taskExecutor;
    public final Context context;
    public final AppSettings settings;

    public AdProviderFactory2(CallbackExecutor taskExecutor, Context context, AppSettings settings) {
        this.taskExecutor = taskExecutor;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final ListenableTask<DynamiteInfo> getTasks() {
        // A new callable is submitted on every call, so nothing is shared between tasks from
        // repeated calls.
        return taskExecutor.submit(new AdsModuleInfoCallable(this));
    }
}
