/*
 * Creates threads for a task executor and names each one with a fixed prefix plus a number. The
 * number starts at 1 and is taken atomically, so threads created at the same time still get
 * distinct names.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    private static final String THREAD_PREFIX = "AdWorker(SCION_TASK_EXECUTOR) #";

    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public AdWorkerThreadFactory() {}

    @Override
    public final Thread newThread(Runnable runnable) {
        int threadNumber = threadCounter.getAndIncrement();
        return new Thread(runnable, new StringBuilder(42).append(THREAD_PREFIX).append(threadNumber).toString());
    }
}
