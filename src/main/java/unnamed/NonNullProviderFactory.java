package unnamed;

import java.util.Objects;

public final class NonNullProviderFactory implements Provider3 {
    public final Provider3<Result> provider;

    public NonNullProviderFactory(Module module, Provider3<Result> provider) {
        this.provider = provider;
    }

    /**
     * Throws NullPointerException with the message below when the provider returns null, so get()
     * never returns null.
     */
    @Override
    public final Object get() {
        // Getting the result from the provider
        Result result = this.provider.get();

        // Ensuring the result is non-null
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");

        // Returning the non-null result
        return result;
    }
}
