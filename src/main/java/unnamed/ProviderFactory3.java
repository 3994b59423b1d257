/*
 * Singleton provider whose get returns ProvidedValue.INSTANCE and throws NullPointerException if
 * that instance is null.
 */
package unnamed;

import java.util.Objects;

public final class ProviderFactory3 implements Provider6 {
    public static final ProviderFactory3 INSTANCE = new ProviderFactory3();

 
    @Override
    public Object get() {
        return Objects.requireNonNull(ProvidedValue.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
    }
}
