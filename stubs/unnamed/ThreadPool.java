package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Stand-in for a Google Mobile Ads SDK internal (its thread pool factory): a fixed pool of the given size. */
public final class ThreadPool {
    public static final ThreadPool instance = new ThreadPool();

    public ExecutorService newExecutor(int threads, ThreadFactory threadFactory) {
        return Executors.newFixedThreadPool(threads, threadFactory);
    }
}
