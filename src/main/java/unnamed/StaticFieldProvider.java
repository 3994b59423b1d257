/*
 * Returns the shared ThreadPools.callbackExecutor, and throws a NullPointerException with the
 * given message if it is null.
 */
package unnamed;

import java.util.Objects;

public final class StaticFieldProvider implements Provider3 {
    @Override
    public final Object get() {
        return Objects.requireNonNull(ThreadPools.callbackExecutor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
