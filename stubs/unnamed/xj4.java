package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Stand-in for an internal of the ads SDK's ad-shield signal client (a shrunk name): runs a task on an executor.
public final class xj4 {
    private xj4() {
    }

    public static m15 c(Executor executor, Callable<?> task) {
        final m15 pending = new m15();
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
