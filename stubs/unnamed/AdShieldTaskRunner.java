package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Stand-in for an internal of the ads SDK's ad-shield signal client: runs a task on an executor.
public final class AdShieldTaskRunner {
    private AdShieldTaskRunner() {
    }

    public static PendingTaskResult call(Executor executor, Callable<?> task) {
        final PendingTaskResult pending = new PendingTaskResult();
        executor.execute(() -> {
            try {
                pending.result = task.call();
            } catch (Exception ignored) {
                // A failed task leaves no result.
            }
        });
        return pending;
    }
}
