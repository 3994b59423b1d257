package unnamed;

import java.util.concurrent.Executor;

// Stand-in for a library internal that the first commit's library copy ExecutorRunnable names.
/**
 * A task and the services whose executor runs it (ExecutorRunnable).
 */
public abstract class TaskHost {
    public interface Services {
        Executor executor();
    }

    public final Services services;

    public TaskHost(Services services) {
        this.services = services;
    }

    public abstract void runTask();
}
