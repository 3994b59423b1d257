/*
 * Provider that builds a set by passing the current ExecutorConfig and Executor from its two
 * providers to SetModule.provideSet; the module argument is not kept.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SetProviderFactory7 implements Provider3 {

    public final Provider4<ExecutorConfig> configProvider;
    public final Provider4<Executor> executorProvider;

    public SetProviderFactory7(SetModule module, Provider4<ExecutorConfig> provider, Provider4<Executor> provider2) {
        this.configProvider = provider;
        this.executorProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each get asks both providers afresh and turns a null set into a NullPointerException
        // carrying this message.
        return Objects.requireNonNull(SetModule.provideSet(this.configProvider.get(), this.executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
