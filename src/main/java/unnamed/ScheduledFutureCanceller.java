/*
 * Result listener that cancels its scheduled future when a result arrives, passing false so that a
 * task already running is not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureCanceller implements ResultListener2 {
    public final ScheduledFuture future;

    @Override // unnamed.ResultListener2
    public final void onComplete(ResultPayload2 requestPayload) {
        future.cancel(false);
    }

    public ScheduledFutureCanceller(ScheduledFuture scheduledFuture) {
        future = scheduledFuture;
    }
}
