package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's executors that its shrunk code names u71: f runs a task on the calling thread. */
public final class u71 {
    public static final Executor f = DirectExecutor.INSTANCE;
}
