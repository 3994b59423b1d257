package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for the Flurry SDK (analytics, not rebuilt): its executors.
 * One root executor per kind of background work of the analytics agent.
 */
public final class ThreadPolicy {
    public enum Kind {
        DATA_PROCESSOR
    }

    private static final Map<Kind, TaskExecutor> executors = new EnumMap<>(Kind.class);

    private ThreadPolicy() {
    }

    public static synchronized TaskExecutor of(Kind kind) {
        TaskExecutor executor = executors.get(kind);
        if (executor == null) {
            executor = new TaskExecutor(kind.name(), null, false);
            executors.put(kind, executor);
        }
        return executor;
    }
}
