package unnamed;

import java.util.concurrent.Executor;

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
