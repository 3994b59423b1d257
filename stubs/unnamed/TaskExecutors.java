package unnamed;

import java.util.concurrent.Executor;

// Stand-in for a Google Play services internal.
/** Executors for task listeners: executor runs each listener at once on the completing thread. */
public final class TaskExecutors {
    public static final Executor executor = Runnable::run;

    private TaskExecutors() {
    }
}
