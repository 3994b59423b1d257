/*
 * Provides a single-thread executor from ThreadPool, adapted to a CallbackExecutor. It is returned
 * as-is when it already is one, wrapped as a scheduled service when it supports scheduling, and
 * otherwise wrapped generically.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ListeningScheduledExecutorFactory implements Provider3 {
    @Override
    public final Object get() {
        ExecutorService scheduledExecutorService = ThreadPool.instance.newExecutor(1, Executors.defaultThreadFactory());
        CallbackExecutor listeningExecutorService;
        if (scheduledExecutorService instanceof CallbackExecutor) {
            listeningExecutorService = (CallbackExecutor) scheduledExecutorService;
        } else if (scheduledExecutorService instanceof ScheduledExecutorService) {
            listeningExecutorService = new ScheduledListeningExecutorService(
                    (ScheduledExecutorService) scheduledExecutorService);
        } else {
            listeningExecutorService = new ListeningExecutorService2(
                    scheduledExecutorService);
        }
        // The check enforces the provider's no-null rule; each branch above yields a non-null
        // object.
        Objects.requireNonNull(listeningExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        return listeningExecutorService;
    }
}
