package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of the SDK's background executor (the shared background pool). */
public final class BackgroundExecutorProvider implements Provider3 {
    public static Executor executor() {
        return ThreadPools.backgroundExecutor;
    }

    @Override
    public final Object get() {
        return executor();
    }
}
