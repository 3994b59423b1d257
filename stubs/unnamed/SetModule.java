package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** Stand-in for the Google Mobile Ads SDK's internal listener-set module (ads are not rebuilt): the config as the one listener, on the executor. */
public final class SetModule {
    public static Set provideSet(ExecutorConfig config, Executor executor) {
        return Collections.singleton(new ExecutorHolder<>(config, executor));
    }
}
