/*
 * Provides two executors: one that runs each task at once on the calling thread, and one
 * single-thread pool for background work.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IidExecutors {
    public static final Executor DIRECT_EXECUTOR = Runnable::run;

    public static ExecutorService createIidExecutor() {
        // With no core threads, at most one thread and an unbounded queue, tasks run one at a time
        // in order, and the idle thread ends after 30 seconds.
        return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                new NamingThreadFactory("firebase-iid-executor"));
    }
}
