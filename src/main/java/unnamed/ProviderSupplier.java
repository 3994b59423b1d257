/*
 * Returns the c field of the held l12 each time get() is called, reading it fresh on every call.
 */
package unnamed;

public final class ProviderSupplier implements BindingFactory {
    public final l12 provider;

    public ProviderSupplier(l12 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.c;
    }
}
