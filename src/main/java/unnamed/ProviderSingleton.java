/*
 * Exposes one shared instance whose get() delegates to a memoized provider wrapped around a single
 * Module2.
 */
package unnamed;

public final class ProviderSingleton implements Provider4 {

    public static ProviderSingleton INSTANCE = new ProviderSingleton();
    public final Provider4<Model> provider;

    public ProviderSingleton() {
        Module2 module = new Module2();
        ProviderWrapper wrapper = new ProviderWrapper<>(module);
        // The wrapper and module are built once per instance here, so repeated get() calls all go
        // through this same memoized provider.
        provider = ParcelUtils2.memoize(wrapper);
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
