/*
 * Process-wide provider whose static instance builds its delegate once, a ParcelUtils2.memoize
 * wrap of a ProvidedValue factory, and every get forwards to it.
 */
package unnamed;

public final class SharedValueProvider implements Provider4 {
    public static SharedValueProvider instance = new SharedValueProvider();
    public final Provider4<ProvidedValue> provider;

    public SharedValueProvider() {
        ValueFactory builder = new ProvidedValue();
        ProviderWrapper shared = new ProviderWrapper<>(builder);
        this.provider = ParcelUtils2.memoize(shared);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
