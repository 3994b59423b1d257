package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Stand-in for the ads SDK's copy of a Guava internal (its futures, executors and helpers).
/**
 * The ad library's shared worker pool ("AdWorker" threads, made as needed, idle ones ended after
 * 10 s). The library's classes reach it under several names; all of them are this one pool.
 */
public final class ThreadPools {
    public static final CallbackExecutor executor = new ListeningExecutorService2(
            new ThreadPoolExecutor(0, Integer.MAX_VALUE, 10, TimeUnit.SECONDS,
                    new java.util.concurrent.SynchronousQueue<Runnable>(), new AdWorkerThreadFactory()));

    public static final CallbackExecutor callbackExecutor = executor;
    public static final CallbackExecutor defaultExecutor = executor;
    public static final CallbackExecutor EXECUTOR = executor;
    public static final CallbackExecutor asyncExecutor = executor;
    public static final CallbackExecutor backgroundExecutor = executor;
    public static final CallbackExecutor backgroundPool = executor;
    public static final CallbackExecutor BACKGROUND = executor;
    public static final CallbackExecutor primaryExecutor = executor;
    public static final CallbackExecutor secondaryExecutor = executor;

    /** The pool that runs the library's timeouts. */
    public static final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor(new AdWorkerThreadFactory());

    private ThreadPools() {
    }
}
