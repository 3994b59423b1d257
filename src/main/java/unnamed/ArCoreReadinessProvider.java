/*
 * Produces a task for ArCore readiness, gated on the arCoreEnabled flag; with the flag off it
 * returns an already-completed future of null without touching the scheduler or executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ArCoreReadinessProvider implements TaskSource<BooleanResult> {
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public ArCoreReadinessProvider(Context context, ScheduledExecutorService scheduler, Executor executor) {
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final ListenableTask<BooleanResult> getTasks() {
        if (!AppConfig.instance.flagReader.getFlag(FlagKeys.arCoreEnabled)) {
            return Tasks.immediateFuture(null);
        }
        SettableFutureWrapper<Boolean> settableFutureWrapper = new SettableFutureWrapper<>();

        try {
            settableFutureWrapper.set(false);
        } catch (Throwable th) {
            ParcelUtils2.logWarning("ArCoreApk is not ready.");
            settableFutureWrapper.set(false);
        }
        // The value passes through a 200 ms timeout on scheduler, then ArCoreStateTransform on
        // executor; any Throwable from that chain is replaced through
        // ArCoreFailureFallback.INSTANCE.
        return Tasks.catching(Tasks.transform(Tasks.withTimeout(settableFutureWrapper, 200, TimeUnit.MILLISECONDS,
                this.scheduler), new ArCoreStateTransform(this), this.executor), Throwable.class, ArCoreFailureFallback.INSTANCE, this.executor);
    }
}
