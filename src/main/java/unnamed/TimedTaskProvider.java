/*
 * Builds the attestation-token task as one asynchronous chain. DelegatingTaskSupplier's work runs
 * on the executor, and StringToUriMapper then maps its result. The chain is cut off by a timeout
 * taken from the TIMEOUT flag and timed on the scheduler. Exceptions from the timed stage are
 * routed to AttestationErrorHandler, which holds this provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedTaskProvider implements TaskSource<AttestationTokenWriter> {
    public final AdIdProvider config;
    public final int retryCount;
    public final Context context;
    public final AppInfo metrics;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public final ListenableTask<AttestationTokenWriter> getTasks() {
        // Both the supplier's work and the mapping step run on the injected executor, not on the
        // calling thread.
        ChainableFuture from = ChainableFuture.from(Tasks.submit(new DelegatingTaskSupplier(this), this.executor)).transform(StringToUriMapper.INSTANCE, this.executor);
        Preference<Long> preference = FlagKeys.TIMEOUT;
        // The flag is read on each getTasks call, so a changed timeout applies to the next task
        // built.
        long timeoutMillis = Settings.settings.flags.get(preference).longValue();
        ListenableTask timed = from.withTimeout(timeoutMillis, TimeUnit.MILLISECONDS, this.scheduler);
        AttestationErrorHandler attestationErrorHandler = new AttestationErrorHandler(this);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        CatchingFuture catchingFuture = new CatchingFuture<>(timed, Exception.class, attestationErrorHandler);
        // The catching future listens on the timed future and runs on whatever thread completes
        // it, through the direct executor; callers receive the catching future, not the timed one.
        timed.addListener(catchingFuture, Tasks.propagatingExecutor(directExecutor, catchingFuture));
        return catchingFuture;
    }

    public TimedTaskProvider(AdIdProvider config, int retryCount, Context context, AppInfo metrics, ScheduledExecutorService scheduler, Executor executor) {
        this.config = config;
        this.retryCount = retryCount;
        this.context = context;
        this.metrics = metrics;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
