package unnamed;

public final class ProviderSupplier implements kn3 {
    public final l12 provider;

    public ProviderSupplier(l12 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.c;
    }
}
