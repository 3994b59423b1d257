/*
 * Runs one upload attempt for an event context. It cleans up the event store inside the guard,
 * then uploads if a network is connected or reschedules if not. A SynchronizationException
 * schedules the work again with the count raised by one.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class RetryRunnable implements Runnable {
    public final Uploader owner;
    public final ContextRecord request;
    public final int retryCount;
    public final Runnable onFinish;

    public RetryRunnable(Uploader uploader, ContextRecord eventContext, int i, Runnable runnable) {
        this.owner = uploader;
        this.request = eventContext;
        this.retryCount = i;
        this.onFinish = runnable;
    }

    @Override
    public void run() {
        Uploader uploader = this.owner;
        ContextRecord eventContext = this.request;
        int i = this.retryCount;
        Runnable runnable = this.onFinish;
        try {
            uploader.guard.runCriticalSection(uploader.eventStore::cleanUp);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, so null and
            // disconnected are handled the same way.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                uploader.guard.runCriticalSection(new RescheduleSection(uploader, eventContext, i));
            } else {
                uploader.logAndUpdateState(eventContext, i);
            }
        } catch (SynchronizationException unused) {
            // For example, a failure on attempt 2 schedules attempt 3.
            uploader.workScheduler.schedule(eventContext, i + 1);
        } finally {
            // Sits in finally, so the completion callback runs after every outcome, including an
            // exception.
            runnable.run();
        }
    }
}
