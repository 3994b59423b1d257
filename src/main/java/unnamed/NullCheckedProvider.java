/*
 * Provider that returns the shared ThreadPools.callbackExecutor and throws NullPointerException if
 * that field is null when get() is called.
 */
package unnamed;

import java.util.Objects;

public final class NullCheckedProvider implements Provider3 {
    /**
     * @see Provider3#get()
     */
    @Override
    public final Object get() {
        CallbackExecutor executor = ThreadPools.callbackExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
