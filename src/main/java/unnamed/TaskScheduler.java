package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class TaskScheduler extends ScheduledThreadPoolExecutor {
    /** Runs a task on the main thread (AuctionRefreshTask posts its refresh this way). */
    public static void post(Runnable runnable) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }
    public TaskScheduler(ThreadFactory threadFactory) {
        // Core pool is fixed at three threads, all built by the supplied factory.
        super(3, threadFactory);
    }

    @Override
    public final void execute(Runnable runnable) {
        super.execute(runnable);
    }
}
