package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class TaskScheduler extends ScheduledThreadPoolExecutor {
    public TaskScheduler(ThreadFactory threadFactory) {
        // Core pool is fixed at three threads, all built by the supplied factory.
        super(3, threadFactory);
    }

    @Override
    public final void execute(Runnable runnable) {
        super.execute(runnable);
    }
}
