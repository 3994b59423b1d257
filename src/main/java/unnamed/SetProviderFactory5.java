/*
 * On every get() call, supplies a Set by calling SetModule.provideSet with a fresh ExecutorConfig
 * and Executor from its two providers, and rejects a null result.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProviderFactory5 implements Provider3 {

    public final Provider6<ExecutorConfig> configProvider;

    public final Provider6<Executor> executorProvider;

    public SetProviderFactory5(SetModule module, Provider6<ExecutorConfig> configProvider, Provider6<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // A null set from SetModule.provideSet becomes a NullPointerException here, so get() never returns
        // null.
        Set set = SetModule.provideSet(this.configProvider.get(), this.executorProvider.get());
        if (set != null) {
            return set;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
