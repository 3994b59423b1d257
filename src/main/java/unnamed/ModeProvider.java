/*
 * Supplies an executor chosen by two flags: the primary pool if the first is set, otherwise the
 * secondary if the second is, otherwise the default pool. A null choice throws.
 */
package unnamed;

import java.util.concurrent.Executor;

import java.util.Objects;

public final class ModeProvider implements Provider3 {
    @Override
    public final Object get() {
        Executor executor = FlagModel.instance.flags.read(FlagKeys.usePrimaryExecutor).booleanValue() ? ThreadPools.primaryExecutor : FlagModel.instance.flags.read(FlagKeys.useSecondaryExecutor).booleanValue() ? ThreadPools.secondaryExecutor : ThreadPools.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
