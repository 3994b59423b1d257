/*
 * Pairs a listenable task with the scheduler's future for it. Results and listeners come from the
 * task through the forwarding base, while delay and ordering come from the scheduled future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledListenableFuture<V> extends ForwardingFuture3<V> implements ListenableTask<V>, ScheduledFuture<V> {
    public final ScheduledFuture<?> scheduledFuture;

    public ScheduledListenableFuture(ListenableTask<V> task, ScheduledFuture<?> scheduledFuture) {
        super(task);
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        // The scheduled future is cancelled only when the task itself was cancelled, so a task
        // that already finished leaves the schedule alone.
        if (cancelled) {
            this.scheduledFuture.cancel(mayInterruptIfRunning);
        }

        return cancelled;
    }

    @Override
    public final int compareTo(Delayed other) {
        // Ordering among delayed items follows the underlying schedule, not the task.
        return this.scheduledFuture.compareTo(other);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledFuture.getDelay(unit);
    }
}
