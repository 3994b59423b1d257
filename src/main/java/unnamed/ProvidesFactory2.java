/*
 * Provider that returns the navigator module's requestComponents field and throws a
 * NullPointerException when that field is null.
 */
package unnamed;

import java.util.Objects;

public final class ProvidesFactory2 implements Provider3 {
    public final Navigator module;

    public ProvidesFactory2(Navigator module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return provideNonNull(module);
    }

    public static RequestComponents provideNonNull(Navigator module) {
        RequestComponents provideStartActions = module.requestComponents;
        // Fails with this message instead of handing a null out of the provider.
        Objects.requireNonNull(provideStartActions, "Cannot return null from a non-@Nullable @Provides method");
        return provideStartActions;
    }
}
