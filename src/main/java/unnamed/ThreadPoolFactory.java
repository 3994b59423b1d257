/*
 * Builds fixed-size pools whose core and maximum sizes both equal maxNumberOfThreads. The
 * unbounded LinkedBlockingQueue holds extra tasks instead of adding threads, and idle threads,
 * core ones included, end after 60 seconds.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolFactory {
    public ThreadPoolFactory(ExecutorConfig factory) {
    }

    public final ExecutorService createThreadPool(final int maxNumberOfThreads, ThreadFactory threadFactory) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(maxNumberOfThreads, maxNumberOfThreads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back to resize the
        // pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
